package dialogs

import android.view.View
import dialogbuilder.AlertDialogBuilder

/** The dialog's button: the [message] said, it closes the dialog and does nothing else. */
class IgnoreViewClickAction(val message: String, private val builder: AlertDialogBuilder) : View.OnClickListener {
    init { builder.title = message }

    override fun onClick(view: View?) {
        builder.dismiss()
    }
}
