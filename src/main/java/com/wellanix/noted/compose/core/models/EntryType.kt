package com.wellanix.noted.compose.core.models

/**
 * Entry kinds, each mapped to a negative integer value unlike its ordinal.
 */
enum class EntryType(val value:Int) {
    PLAIN_NO_ATTACHMENTS(-14),
    STANDARD_MIXED(-12),
    SOLO_RICH_CONTENT_ATTACHMENT(-17),
    SOLO_IMAGE_ATTACHMENT(-23)

}
