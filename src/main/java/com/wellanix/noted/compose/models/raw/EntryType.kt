package com.wellanix.noted.compose.models.raw

/**
 * Entry types represent the different types of entries in a bundle.
 */
enum class EntryType(val value: Int) {
    STANDARD_MIXED_CONTENT(-12),

    SOLO_RICH_CONTENT_ATTACHMENT(-17),

    SOLO_IMAGE_ATTACHMENT(-23);

    companion object {
        /**
         * Any unknown value, including zero or a positive number, maps to STANDARD_MIXED_CONTENT,
         * so lookups never throw.
         */
        fun from(value: Int): EntryType =
            entries.firstOrNull { it.value == value } ?: STANDARD_MIXED_CONTENT
    }
}
