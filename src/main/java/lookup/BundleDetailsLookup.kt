package lookup

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

/** The bundle row under a touch in [recyclerView]: its position and key (the row's stable id); [which] tags the caller. */
class BundleDetailsLookup(private val recyclerView: RecyclerView, private val which: Int) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        // A touch between rows, or over padding, reports no item and selects nothing.
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(view)
        val position = holder.bindingAdapterPosition
        // A row that is leaving, or whose adapter changed before the next layout, has no position
        // and is ignored.
        if (position == RecyclerView.NO_POSITION) return null
        return object : ItemDetails<Long>() {
            override fun getPosition(): Int = position
            /**
             * Keys are only unique when the adapter has stable ids; otherwise every row reports
             * NO_ID.
             */
            override fun getSelectionKey(): Long = holder.itemId
            // The whole row is the hotspot: a tap chooses the bundle.
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
    }
}
