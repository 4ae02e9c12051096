package activities

/**
 * A screen whose theme hands out the colours of entry previews; EntryHelper reads them when it
 * builds an entry's preview text and tag colour.
 */
interface ThemedContext {
    /**
     * EntryHelper asks the screen for these colours each time it builds a preview.
     */
    fun themeColors(): EntryColors

    /**
     * textColor and richTextColor may return null, and callers must handle that.
     */
    interface EntryColors {
        /** Colour of an entry without a tag. */
        fun defaultTagColor(): Int

        /** Preview text colour on plain backgrounds. */
        fun textColor(): Int?

        /** Preview text colour on rich, colourful backgrounds. */
        fun richTextColor(): Int?
    }
}
