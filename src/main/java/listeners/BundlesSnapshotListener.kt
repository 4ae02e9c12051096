package listeners

import android.view.View
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.activities.ActivityBundles
import com.wellanix.noted.models.BundledBundle

/**
 * Keeps the home screen's list in step with users/{uid}/bundles: applies each change (archived
 * bundles are left out), sorts, and shows the list or the empty text. A failed listen closes the
 * screen with an error.
 */
class BundlesSnapshotListener(private val activity: ActivityBundles, private val mode: Int) : EventListener<QuerySnapshot> {

    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        // Snapshots arriving after the screen is destroyed are dropped.
        if (activity.isDestroyed) return
        // A missing snapshot is treated like an error.
        if (error != null || value == null) {
            activity.showErrorAndFinish()
            return
        }
        val adapter = activity.bundleAdapter ?: return
        val items = adapter.items
        for (change in value.documentChanges) {
            val bundle = change.document.toObject(BundledBundle::class.java)
            // Removing first, then adding, makes a modified bundle replace its old copy. A bundle
            // that becomes archived is dropped.
            items.removeAll { it.id == bundle.id }
            if (change.type != DocumentChange.Type.REMOVED && !bundle.isArchived) items.add(bundle)
        }
        // Sorted once after all changes, since additions go to the end.
        activity.sortBundles(items)
        adapter.notifyDataSetChanged()
        activity.binding.loadingProgress.visibility = View.GONE
        // The empty text shows only when nothing is left after archived bundles are left out.
        activity.binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
