/*
 * Reorders the cards by drag. onMove shifts the adapter's shown list in place, and clearView, on
 * release, renumbers it and writes only the entries whose index changed. The moved flag links the
 * two, so a drop without a move writes nothing.
 */
package com.wellanix.noted.RecyclerView.Tools

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.activities.ActivityEntries
import java.util.Collections

/**
 * Drag to reorder the cards while the bundle is sorted by hand (sort method 4). On release the
 * entries get their new index positions and the screen writes them.
 */
class EntryTouchHelper(activity: ActivityEntries) : ItemTouchHelper(Callback(activity)) {

    class Callback(private val activity: ActivityEntries) : ItemTouchHelper.Callback() {
        private var moved = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val manual = activity.entryViewAdapter?.manual == true
            val drag = if (manual) UP or DOWN or LEFT or RIGHT else 0
            return makeMovementFlags(drag, 0)
        }

        /**
         * Long press stays free for selection, so a drag needs startDrag.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val adapter = activity.entryViewAdapter ?: return false
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            // Either holder may report -1 (no position), e.g. while being removed, and the move is
            // refused.
            if (from < 0 || to < 0) return false
            // Rotating moves one entry and shifts the rest by one, e.g. from 1 to 3 on [A,B,C,D]
            // gives [A,C,D,B].
            if (from < to) Collections.rotate(adapter.objects.subList(from, to + 1), -1)
            else Collections.rotate(adapter.objects.subList(to, from + 1), 1)
            adapter.notifyItemMoved(from, to)
            moved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            if (!moved) return
            moved = false
            val adapter = activity.entryViewAdapter ?: return
            // Renumbers every entry and keeps just those whose old index differed.
            val changed = adapter.objects.filterIndexed { index, entry ->
                (entry.indexPosition != index).also { entry.indexPosition = index }
            }
            if (changed.isNotEmpty()) activity.pushUpdatedIndexPositionsToDb(changed)
        }
    }
}
