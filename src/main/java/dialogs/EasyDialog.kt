package dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import base.BaseActivity

/**
 * The dialog of a transparent dialog-style screen: a card with a [header], the screen's content
 * (its ViewController's, or [content]) and optional [buttons]. A button reports its 1-based number
 * to [onButtonSelectedListener] and closes the dialog; closing it in any way calls
 * [onDismissListener], which usually finishes the screen.
 */
class EasyDialog(private val activity: Activity) {
    var header: String = ""
    /** Header padding as a fraction of the card's padding unit (24dp). */
    var headerPadding: Float = 1f
    var headerHasPadding = true
    var cancelable = true
    var isExpanded = false
    var isScrollable = false
    /** Whether the content hides once a button is chosen. */
    var autoHideLayout = true
    var content: View? = null
    var buttons: List<CharSequence> = emptyList()
    var onButtonSelectedListener: ((Int) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    var dialog: Dialog? = null
        private set

    fun show(): Dialog {
        val density = activity.resources.displayMetrics.density
        val unit = (24 * density).toInt()
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val title = TextView(activity).apply {
            text = header
            textSize = 20f
            setTextColor(Color.BLACK)
            val pad = if (headerHasPadding) (unit * headerPadding).toInt() else 0
            setPadding(unit, pad, unit, pad)
        }
        card.addView(title)
        val body = content ?: (activity as? BaseActivity)?.viewController?.content
        if (body != null) {
            (body.parent as? ViewGroup)?.removeView(body)
            val height = if (isExpanded) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // A RecyclerView scrolls by itself; other content is wrapped when scrollable.
            val holder = if (isScrollable && body !is androidx.recyclerview.widget.RecyclerView && body !is ViewGroup) ScrollView(activity).apply { addView(body) } else body
            card.addView(holder, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, if (isExpanded) 1f else 0f))
        }
        val result = Dialog(activity)
        buttons.forEachIndexed { index, label ->
            card.addView(Button(activity).apply {
                text = label
                setOnClickListener {
                    onButtonSelectedListener?.invoke(index + 1)
                    if (autoHideLayout) body?.visibility = View.GONE
                    result.dismiss()
                }
            })
        }
        result.setContentView(card)
        result.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (isExpanded) result.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        result.setCancelable(cancelable)
        result.setOnDismissListener { onDismissListener?.invoke() }
        result.show()
        dialog = result
        return result
    }
}
