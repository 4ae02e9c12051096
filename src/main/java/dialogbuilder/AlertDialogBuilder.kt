package dialogbuilder

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A message dialog with one button that runs [positiveAction] (a click on no particular view). */
class AlertDialogBuilder(private val context: Context) {
    private var message: CharSequence? = null
    var title: CharSequence? = null
    var positiveText: CharSequence = context.getString(android.R.string.ok)
    var positiveAction: View.OnClickListener? = null
    var dialog: AlertDialog? = null
        private set

    fun setMessage(message: CharSequence): AlertDialogBuilder { this.message = message; return this }

    fun show(): AlertDialog {
        val built = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> positiveAction?.onClick(null) }
            .show()
        dialog = built
        return built
    }

    fun dismiss() { dialog?.dismiss() }
}
