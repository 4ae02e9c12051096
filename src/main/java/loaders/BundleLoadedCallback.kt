package loaders

import android.os.Bundle
import android.widget.Toast
import com.google.firebase.firestore.DocumentSnapshot
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import database.DatabaseManager

/**
 * The editor's bundle has loaded (into the screen's bundle): the user document is followed and the
 * entry loads. A missing bundle closes the editor.
 */
class BundleLoadedCallback(val kind: Int, val activity: ActivityEditEntry, val savedInstanceState: Bundle?, val reload: Boolean) :
    DatabaseManager.DocumentListener {
    override fun onCacheLoad(snapshot: DocumentSnapshot?) {
        // The load can finish after the editor closed; nothing is touched then.
        if (activity.isDestroyed) return
        // A snapshot that doesn't convert leaves baseBundle and hasLoadedBundle as they were, yet
        // the entry still loads.
        snapshot?.toObject(com.wellanix.noted.models.BundledBundle::class.java)?.let {
            activity.baseBundle = it
            activity.hasLoadedBundle = true
        }
        activity.listenToUser()
        activity.loadEntry(savedInstanceState)
        activity.applyTagColor(activity.getTagColor())
    }

    /**
     * An empty cache counts as a missing bundle: toast and close.
     */
    override fun onCacheEmpty(snapshot: DocumentSnapshot?) = onError("bundle not found")

    override fun onError(message: String) {
        if (activity.isDestroyed) return
        // Shown before finish() so the user sees why the editor closed.
        Toast.makeText(activity, R.string.bundle_retrieve_error, Toast.LENGTH_LONG).show()
        activity.finish()
    }
}
