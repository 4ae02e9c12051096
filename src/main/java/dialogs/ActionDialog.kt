package dialogs

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import utils.dpToPx

/**
 * A dialog with a text content (filled by [contentListener]) and up to three action buttons:
 * primary, secondary, tertiary. The primary button's action decides whether the dialog closes; the
 * others run their action and leave it open.
 */
class ActionDialog(private val context: Context) {

    var title: String? = null
    var cancelable = true
    var contentListener: ((TextView) -> Unit)? = null

    private var primary: Pair<String, () -> Unit>? = null
    private var secondary: Pair<String, () -> Unit>? = null
    private var tertiary: Pair<String, () -> Unit>? = null

    /** The dialog on screen, once shown. */
    var dialog: AlertDialog? = null
        private set

    fun addPrimaryButton(text: String, action: () -> Unit) { primary = text to action }

    fun addSecondaryButton(text: String, action: () -> Unit) { secondary = text to action }

    fun addTertiaryButton(text: String, action: () -> Unit) { tertiary = text to action }

    fun show() {
        val content = TextView(context)
        val pad = dpToPx(context, 24)
        content.setPadding(pad, pad / 2, pad, 0)
        contentListener?.invoke(content)
        val builder = AlertDialog.Builder(context).setTitle(title).setView(content).setCancelable(cancelable)
        primary?.let { builder.setPositiveButton(it.first, null) }
        secondary?.let { builder.setNeutralButton(it.first, null) }
        tertiary?.let { builder.setNegativeButton(it.first, null) }
        val shown = builder.create()
        shown.setCanceledOnTouchOutside(cancelable)
        shown.show()
        // Set after show so a button does not close the dialog by itself.
        primary?.let { p -> shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { p.second() } }
        secondary?.let { p -> shown.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener { p.second() } }
        tertiary?.let { p -> shown.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { p.second() } }
        dialog = shown
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
