package adapters

import actions.ActionEmitter
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import unnamed.Bundle

/**
 * The bundles a widget configure screen offers, one row each, sorted by [mode] (634 alphabetical,
 * else as stored). Rows show whether the [selectionTracker] holds them; a row's key is
 * [keyOf] its bundle id.
 */
class BundlesAdapter(private val context: Context) : RecyclerView.Adapter<BundlesAdapter.Holder>() {

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    /** The bundles handed in, and the rows shown (sorted by [setItems]). */
    private var source: List<Any> = emptyList()
    /**
     * Rebuilt only by setItems() with no arguments. submitList leaves the rows as they are.
     */
    val items = ArrayList<Bundle>()

    var mode = 0

    /** Called after each [refresh], once the rows are there. */
    var onLoadMoreListener: (() -> Unit)? = null

    /** Styles a row's view for its selected state; both configure screens mark their chosen rows with this default. */
    var cardActionButtonViewEmitter: ((View, Boolean) -> Unit)? = ActionEmitter(27)
    var onItemClick: ((Bundle) -> Unit)? = null
    var onItemLongClick: ((Bundle) -> Unit)? = null

    var selectionTracker: SelectionTracker<Long>? = null

    init {
        setHasStableIds(true)
    }

    /**
     * Only stores the list. Call setItems() or prepareItems(), then refresh(), to show it.
     */
    fun submitList(list: List<Any>) {
        source = list
    }

    /**
     * This overload only submits. The filtering and sorting happen in the no-argument setItems.
     */
    fun setItems(list: List<Any>) = submitList(list)

    /** Takes the bundles out of the submitted list, sorted by [mode]. */
    fun setItems() {
        // Entries of the submitted list that are not Bundle are dropped.
        val bundles = source.filterIsInstance<Bundle>()
        items.clear()
        // The sort ignores case, so "apple" comes before "Banana". Equal names keep their stored
        // order.
        items.addAll(if (mode == SORT_ALPHABETICAL) bundles.sortedBy { it.name.lowercase() } else bundles)
    }

    fun prepareItems() = setItems()

    @Suppress("NotifyDataSetChanged")
    fun refresh() {
        // A whole refresh, because the sort can move every row.
        notifyDataSetChanged()
        onLoadMoreListener?.invoke()
    }

    fun refreshItems() = refresh()

    /**
     * The mask keeps the 32-bit hash non-negative, so a hash of -1 becomes 4294967295. The key is
     * therefore never RecyclerView.NO_ID (-1).
     */
    fun keyOf(bundleId: String): Long = bundleId.hashCode().toLong() and 0xffffffffL

    /**
     * Returns -1 when no row has this key. selectedBundles relies on that to skip chosen keys no
     * longer in items.
     */
    fun positionOf(key: Long): Int = items.indexOfFirst { keyOf(it.id) == key }

    /** The chosen bundles, in the order they were chosen. */
    fun selectedBundles(): List<Bundle> =
        selectionTracker?.selection?.mapNotNull { key -> items.getOrNull(positionOf(key)) }.orEmpty()

    override fun getItemId(position: Int): Long = keyOf(items[position].id)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16 dp of padding on every side, e.g. 32 px at density 2.0.
        val pad = (context.resources.displayMetrics.density * 16).toInt()
        return Holder(TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(pad, pad, pad, pad)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(Color.parseColor("#202124"))
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bundle = items[position]
        holder.title.text = bundle.name
        // Without a tracker, every row shows as unselected.
        val selected = selectionTracker?.isSelected(keyOf(bundle.id)) == true
        // The style is applied on every bind, so a recycled row always drops a stale selected
        // look.
        cardActionButtonViewEmitter?.invoke(holder.title, selected)
        holder.title.setOnClickListener { onItemClick?.invoke(bundle) }
        holder.title.setOnLongClickListener { onItemLongClick?.invoke(bundle); true }
    }

    companion object {
        const val SORT_ALPHABETICAL = 634
    }
}
