/*
 * Limits dragging in the attachment strip to sideways moves between items that are not type 102,
 * and applies each step to the adapter as it happens. onMove sets the moved flag and clearView
 * clears it. onReordered therefore runs once for a drag with at least one accepted move, and not
 * for a drag with none.
 */
package touch

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import adapters.AttachmentAdapter

/**
 * Dragging an attachment sideways reorders the strip (reminders, type 102, stay in front);
 * [onReordered] runs when the drag ends.
 */
class AttachmentTouchCallback(val adapter: AttachmentAdapter, val onReordered: () -> Unit, val activity: Activity) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.START or ItemTouchHelper.END, 0) {

    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val at = viewHolder.bindingAdapterPosition
        // Returning no flags means a type 102 item, or a holder whose position is stale or out of
        // range, cannot be picked up.
        if (at < 0 || at >= adapter.currentListTyped.size || adapter.currentListTyped[at].type == 102) return 0
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val to = target.bindingAdapterPosition
        // Refusing a type 102 target stops a dragged item from passing into those items. A
        // position of -1 means the target is no longer bound.
        if (to < 0 || adapter.currentListTyped[to].type == 102) return false
        adapter.move(viewHolder.bindingAdapterPosition, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onReordered()
        }
    }
}
