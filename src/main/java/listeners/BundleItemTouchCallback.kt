/*
 * onMove swaps bundles in the adapter's list while the user drags. onDrop then writes the final
 * order to Firestore, so it relies on the moves that came before it.
 */
package listeners

import com.wellanix.noted.activities.ActivityBundles
import tools.ItemTouchHelperCallback
import java.util.Collections

/** Drag-reorder of the home list: moves the bundle and, on the drop, stores each bundle's index position. */
class BundleItemTouchCallback(private val activity: ActivityBundles) : ItemTouchHelperCallback.Handler {

    override fun onMove(from: Int, to: Int): Boolean {
        val adapter = activity.bundleAdapter ?: return false
        // A position outside the list refuses the move and leaves the list unchanged.
        if (from !in adapter.items.indices || to !in adapter.items.indices) return false
        Collections.swap(adapter.items, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onDrop() {
        val adapter = activity.bundleAdapter ?: return
        val repository = activity.userRepository()
        val batch = repository.firestore.batch()
        adapter.items.forEachIndexed { index, bundle ->
            if (bundle.indexPosition != index) {
                bundle.indexPosition = index
                batch.update(repository.bundlesCollection().document(bundle.id), "indexPosition", index)
            }
        }
        // The commit is made even when nothing changed and the batch is empty.
        batch.commit()
    }
}
