package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A message with a confirm and a cancel button. Nothing is built until [show], so a screen may
 * make one while it is being constructed.
 */
class MessageDialog(
    private val context: Context,
    val title: String,
    val message: String?,
    val confirmText: String? = null,
    val confirmIcon: Int? = null,
    val cancelText: String? = null,
    val cancelIcon: Int? = null,
    val onConfirm: (() -> Unit)? = null,
    val onCancel: (() -> Unit)? = null
) {
    var dialog: AlertDialog? = null
        private set

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
        builder.setPositiveButton(confirmText ?: context.getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        builder.setNegativeButton(cancelText ?: context.getString(android.R.string.cancel)) { _, _ -> onCancel?.invoke() }
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
