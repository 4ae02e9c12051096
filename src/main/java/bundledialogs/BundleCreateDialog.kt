/*
 * Shows a dialog with one name field and, on confirm, writes a new bundle in a single Firestore
 * batch. The positive button's listener is replaced after show, so an empty name keeps the dialog
 * open.
 */
package bundledialogs

import android.content.DialogInterface
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import base.BundleBaseActivity
import com.wellanix.noted.R
import defaults.BundleBuilder
import extensions.toast
import utils.dpToPx

/** Asks for a bundle's name and creates the bundle (inside the bundle [parentId] when given). */
object BundleCreateDialog {

    fun show(activity: BundleBaseActivity, parentId: Long?, showKeyboard: Boolean): AlertDialog {
        val name = EditText(activity).apply {
            hint = activity.getString(R.string.create_bundle_hint)
            isSingleLine = true
        }
        val frame = FrameLayout(activity).apply {
            // 20 dp at the sides, half that at the top, none below.
            val pad = dpToPx(activity, 20)
            setPadding(pad, pad / 2, pad, 0)
            addView(name)
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.create_bundle_title)
            .setView(frame)
            .setPositiveButton(R.string.create_bundle_button, null)
            .setNegativeButton(R.string.home_cancel, null)
            .create()
        dialog.show()
        if (showKeyboard) name.requestFocus()
        // Set after show so an empty name leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // The name is trimmed, so a name of only spaces counts as empty and is refused with
            // the hint shown as the error.
            val title = name.text.toString().trim()
            if (title.isEmpty()) {
                name.error = activity.getString(R.string.create_bundle_hint)
                return@setOnClickListener
            }
            val builder = BundleBuilder(activity)
            val bundle = builder.newBundle(title)
            // A given parentId goes into the bundle's config before the write, so it is saved with
            // the bundle.
            if (parentId != null) bundle.config["parentId"] = parentId
            val batch = activity.userRepository().firestore.batch()
            // Nothing reaches the database until the batch is committed below.
            builder.writeBundle(batch, bundle, emptyList(), emptyList())
            batch.commit().addOnFailureListener { activity.toast(activity.getString(R.string.create_bundle_error)) }
            // The dialog closes as soon as the commit starts, not when it finishes; a failed write
            // then shows only as a toast.
            dialog.dismiss()
        }
        // The returned dialog is already showing.
        return dialog
    }
}
