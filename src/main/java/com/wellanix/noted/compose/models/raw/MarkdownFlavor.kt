package com.wellanix.noted.compose.models.raw

/**
 * Markdown rendering flavor for a user. Unknown raw values fall back to LEGACY.
 */
enum class MarkdownFlavor(val rawValue: String) {
    LEGACY("legacy"),
    GFM("gfm");

    companion object {
        /**
         * A null or unrecognised string yields LEGACY, so a missing setting behaves like the
         * legacy flavor.
         */
        fun fromRawValue(value: String?): MarkdownFlavor =
            MarkdownFlavor.entries.firstOrNull { it.rawValue == value } ?: LEGACY
    }
}
