/*
 * Negative integer codes distinguishing mixed entries from solo attachment entries.
 */
package com.wellanix.noted.DataObjects

object EntryTypes {
    const val STANDARD_MIXED = -12       /* 01100 */
    const val SOLO_RICH_CONTENT_ATTACHMENT = -17
    const val SOLO_IMAGE_ATTACHMENT = -23
}
