/*
 * Entry type codes; isSoloAttachment treats only STANDARD_MIXED as not solo.
 */
package com.wellanix.noted.models.types

object EntryTypes {
    const val STANDARD_MIXED = -12
    const val SOLO_RICH_CONTENT_ATTACHMENT = -17
    const val SOLO_IMAGE_ATTACHMENT = -23
}
