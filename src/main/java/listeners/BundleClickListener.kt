/*
 * Dispatches a bundle event by action code: 4 opens the bundle, while 2 or 3 show a dialog whose
 * positive button deletes it. The deletion and the user's bundle counter change go through one
 * Firestore batch. Any other code does nothing.
 */
package listeners

import android.content.DialogInterface
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityBundles
import com.wellanix.noted.models.BundledBundle
import dialogs.ChangelogDialog

/**
 * A bundle in the home list was tapped (4: open it) or long-pressed / its options asked for (2, 3:
 * the options dialog, which can delete the bundle).
 */
class BundleClickListener(private val activity: ActivityBundles, private val action: Int) : (BundledBundle) -> Unit {

    override fun invoke(bundle: BundledBundle) {
        // Action codes other than 2, 3 and 4 are ignored.
        when (action) {
            4 -> activity.openBundle(bundle)
            2, 3 -> showOptions(bundle)
        }
    }

    private fun showOptions(bundle: BundledBundle) {
        val dialog = ChangelogDialog(activity)
        dialog.title = bundle.name
        dialog.positiveText = activity.getString(R.string.bundle_options_delete)
        dialog.showPositive = true
        dialog.negativeText = activity.getString(R.string.home_cancel)
        dialog.showNegative = true
        // Only the positive button acts here; the negative button adds nothing of its own.
        dialog.onButtonClick = { which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val repository = activity.userRepository()
                // The delete and the counter decrement commit together or not at all, so
                // numberOfBundles stays in step with the stored bundles.
                val batch = repository.firestore.batch()
                batch.delete(repository.bundlesCollection().document(bundle.id))
                // A merge write with increment(-1) changes only numberOfBundles and leaves the
                // user document's other fields as they are.
                batch.set(repository.userDocument(), hashMapOf("numberOfBundles" to FieldValue.increment(-1)), SetOptions.merge())
                batch.commit()
            }
        }
        dialog.show()
    }
}
