/*
 * Builds a PopupMenu for one entry and writes the chosen change to that entry's document in the
 * open bundle's entries collection. Item ids 1 to 3 link each added item to its click branch.
 * Callers construct it with an anchor view, then call show.
 */
package popups

import android.view.View
import android.widget.PopupMenu
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.models.Entry

/** The actions on one entry, from the options button: pin or unpin, archive or restore, delete. */
class EntryPopup(private val activity: ActivityEntries, anchor: View, private val entry: Entry) {
    private val menu = PopupMenu(activity, anchor)

    init {
        menu.menu.add(0, 1, 0, if (entry.isPinned) "Unpin" else "Pin")
        menu.menu.add(0, 2, 1, if (entry.isArchived) "Restore" else "Archive")
        menu.menu.add(0, 3, 2, "Delete")
        menu.setOnMenuItemClickListener { item ->
            val document = activity.db().entriesCollection(activity.baseBundle.id).document(entry.id)
            when (item.itemId) {
                1 -> document.update("pinned", !entry.isPinned)
                // Restoring stamps archivedTime too, not only archiving.
                2 -> document.update("archived", !entry.isArchived, "archivedTime", System.currentTimeMillis())
                3 -> activity.db().deleteEntry(entry.id, activity.baseBundle.id)
            }
            // Runs after every choice, Delete included.
            activity.entryViewAdapter?.tracker?.clearSelection()
            true
        }
    }

    fun show(): EntryPopup { menu.show(); return this }

    fun dismiss() { menu.dismiss() }
}
