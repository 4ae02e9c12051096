package sorting

import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag

/** The orders of a bundle's entries (bundleEntrySortMethod) and of its tags. */
object EntrySorting {

    /** Tags by their place in the bundle; the "all" pseudo tag first. */
    class TagComparator : Comparator<Tag> {
        override fun compare(a: Tag, b: Tag): Int = when {
            a.id == Tag.ALL_TAG_ID && b.id != Tag.ALL_TAG_ID -> -1
            b.id == Tag.ALL_TAG_ID && a.id != Tag.ALL_TAG_ID -> 1
            else -> compareValuesBy(a, b, { it.indexPosition }, { it.name.lowercase() })
        }
    }

    /**
     * An order of entries, refined by the bundle's switches: pinned entries first, then (if set)
     * entries with reminders, entries grouped by their first tag, and complete entries at the bottom.
     */
    abstract class EntryComparator : Comparator<Entry> {
        var keepCompleteItemsAtBottom = false
        var groupTagsTogether = false
        var orderByRemindersFirst = false

        abstract fun compareBy(a: Entry, b: Entry): Int

        override fun compare(a: Entry, b: Entry): Int {
            if (a.isPinned != b.isPinned) return if (a.isPinned) -1 else 1
            if (keepCompleteItemsAtBottom && a.isMarkedAsComplete != b.isMarkedAsComplete) return if (a.isMarkedAsComplete) 1 else -1
            if (orderByRemindersFirst) {
                val byReminder = compareValues(a.reminderImportance, b.reminderImportance)
                if (byReminder != 0) return byReminder
            }
            if (groupTagsTogether) {
                val byTag = compareValues(firstTag(a), firstTag(b))
                if (byTag != 0) return byTag
            }
            return compareBy(a, b)
        }

        private fun firstTag(entry: Entry): String =
            entry.associatedTagIds?.firstOrNull() ?: entry.associatedTagId ?: ""
    }

    class SortByTitle : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = String.CASE_INSENSITIVE_ORDER.compare(a.title ?: "", b.title ?: "")
    }

    class SortByTitleDesc : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = String.CASE_INSENSITIVE_ORDER.compare(b.title ?: "", a.title ?: "")
    }

    /** Oldest edit first. */
    class SortByOldest : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = compareValues(a.lastEditedTime, b.lastEditedTime)
    }

    /** Newest edit first. */
    class SortByNewest : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = compareValues(b.lastEditedTime, a.lastEditedTime)
    }

    /** The order the user dragged the entries into (indexPosition). */
    class SortByManual : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = compareValues(a.indexPosition, b.indexPosition)
    }

    class SortByCreated : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = compareValues(a.createdTime, b.createdTime)
    }

    class SortByCreatedNewest : EntryComparator() {
        override fun compareBy(a: Entry, b: Entry) = compareValues(b.createdTime, a.createdTime)
    }
}
