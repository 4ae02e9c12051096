package tools

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag-to-reorder for a list: a long press picks an item up, [handler] moves it and learns of the drop. */
class ItemTouchHelperCallback(private val handler: Handler) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

    /**
     * Positions are binding-adapter positions and can be -1 for an item being removed; such a move
     * should be refused.
     */
    interface Handler {
        /** Moves the item at [from] to [to]; false refuses the move. */
        fun onMove(from: Int, to: Int): Boolean
        /** The dragged item was let go. */
        fun onDrop() {}
    }

    /**
     * The helper holds this callback; drags work only after [attachTo].
     */
    private val helper = ItemTouchHelper(this)

    fun attachTo(recyclerView: RecyclerView) = helper.attachToRecyclerView(recyclerView)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        handler.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    /**
     * The swipe directions are 0, so this never fires.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs at the end of every drag, also when nothing moved, so onDrop can see an unchanged
        // list.
        handler.onDrop()
    }
}
