package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A message dialog with up to three buttons. The positive and neutral buttons hand their choice
 * ([DialogInterface.BUTTON_POSITIVE] / [DialogInterface.BUTTON_NEUTRAL]) to [onButtonClick]; the
 * negative one only closes it. Every button closes the dialog.
 */
class ChangelogDialog(private val context: Context) {

    var title: String? = null
    var hasMessage = false
    var message: String? = null
    var positiveText: String? = null
    var showPositive = false
    var negativeText: String? = null
    var showNegative = false
    var neutralText: String? = null
    var showNeutral = false
    var onButtonClick: ((Int) -> Unit)? = null

    /** The dialog on screen, once shown. */
    var dialog: AlertDialog? = null
        private set

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title)
        if (hasMessage) builder.setMessage(message)
        val click = DialogInterface.OnClickListener { _, which -> onButtonClick?.invoke(which) }
        if (showPositive) builder.setPositiveButton(positiveText, click)
        if (showNegative) builder.setNegativeButton(negativeText, null)
        if (showNeutral) builder.setNeutralButton(neutralText, click)
        dialog = builder.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
