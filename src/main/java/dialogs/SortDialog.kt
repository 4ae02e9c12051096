package dialogs

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import database.DatabaseManager
import com.google.firebase.auth.FirebaseAuth

/**
 * Picks the order of a bundle's entries (bundleEntrySortMethod 0..6) and saves it on the bundle;
 * the screen hears the change and sorts again.
 */
object SortDialog {
    @JvmStatic
    fun show(current: Int, bundle: BundledBundle, activity: Activity, entries: Boolean) {
        val names = arrayOf(R.string.alphabetical, R.string.reverse_alphabetical, R.string.oldest_first,
            R.string.newest_first, R.string.manual_sort, R.string.oldest_created_first, R.string.newest_created_first)
            .map { activity.getString(it) }.toTypedArray()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.sort_entries)
            .setSingleChoiceItems(names, current.coerceIn(0, names.size - 1)) { dialog, which ->
                dialog.dismiss()
                if (which != current) {
                    DatabaseManager(activity, FirebaseAuth.getInstance()).bundlesCollection().document(bundle.id)
                        .update("bundleEntrySortMethod", which, "lastEditedTime", System.currentTimeMillis())
                }
            }
            .show()
    }
}
