package swipe

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import database.ReminderAdapter

/**
 * Swiping a row of a list away ([enableLeftSwipe], [enableRightSwipe]): on the reminders screen a
 * swiped reminder is deleted ([ReminderAdapter.removeAt]); headers don't move.
 */
class BundleSwipeCallback(val context: Context) : ItemTouchHelper.SimpleCallback(0, 0) {
    var enableLeftSwipe = false
    var enableRightSwipe = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = recyclerView.adapter
        if (adapter is ReminderAdapter && adapter.isHeader(viewHolder.bindingAdapterPosition)) return 0
        return (if (enableLeftSwipe) ItemTouchHelper.LEFT else 0) or (if (enableRightSwipe) ItemTouchHelper.RIGHT else 0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        (viewHolder.bindingAdapter as? ReminderAdapter)?.removeAt(viewHolder.bindingAdapterPosition)
    }
}
