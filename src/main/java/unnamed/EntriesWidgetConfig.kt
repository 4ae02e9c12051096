package unnamed

/**
 * One entries-list widget's settings: its bundle, the tags it filters by (an entry must carry any
 * of them when [filterMode] is OR = 1, all of them when AND = 0), theme (0 light, 1 dark, 2 oled)
 * and a transparent background.
 */
class EntriesWidgetConfig(
    @JvmField val bundleId: String,
    @JvmField val tagIds: List<String>,
    @JvmField val filterMode: Int,
    @JvmField val theme: Int,
    @JvmField val isTransparent: Boolean,
) {
    fun matches(entryTagIds: Collection<String>): Boolean = when {
        // A widget with no tags shows every entry.
        tagIds.isEmpty() -> true
        // Only AND needs every tag; any other mode value acts as OR.
        filterMode == AND -> entryTagIds.containsAll(tagIds)
        else -> tagIds.any { it in entryTagIds }
    }

    companion object {
        const val AND = 0
        const val OR = 1
    }
}
