package selection

import adapters.BundlesAdapter
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/** Selection keys of a [BundlesAdapter]'s rows (its stable ids); [which] tags the caller. */
class BundleKeyProvider(
    private val which: Int,
    private val adapter: BundlesAdapter,
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    override fun getKey(position: Int): Long = adapter.getItemId(position)

    override fun getPosition(key: Long): Int = adapter.positionOf(key)
}
