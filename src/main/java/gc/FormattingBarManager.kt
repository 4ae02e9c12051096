package gc

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor

/** The formatting actions of the bar's buttons. */
enum class FormattingAction { BOLD, ITALIC, LIST }

fun interface FormattingActionListener {
    fun onFormattingAction(action: FormattingAction)
}

/**
 * The editor's formatting bar: bold, italic and list buttons. It sits in the activity's
 * `formattingLayout` when there is one. Buttons show as selected when the selection is already
 * formatted that way; taps go to [actionListener].
 */
class FormattingBarManager(val activity: Activity) {

    var actionListener: FormattingActionListener? = null

    var buttonsEnabled = false

    val barView: View
    var button1: Button? = null
    var button2: Button? = null
    var button3: Button? = null

    private val active = HashSet<FormattingAction>()

    init {
        val hostId = activity.resources.getIdentifier("formattingLayout", "id", activity.packageName)
        val host = if (hostId != 0) activity.findViewById<View>(hostId) else null
        val bar = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
        button1 = makeButton(bar, "B", FormattingAction.BOLD).apply { setTypeface(typeface, Typeface.BOLD) }
        button2 = makeButton(bar, "I", FormattingAction.ITALIC).apply { setTypeface(typeface, Typeface.ITALIC) }
        button3 = makeButton(bar, "\u2022", FormattingAction.LIST)
        (host as? ViewGroup)?.addView(bar)
        barView = bar
        // The bar starts disabled; the content field's focus enables it.
        listOf(button1, button2, button3).forEach { it?.isEnabled = false }
        barView.alpha = 0.55f
        refreshColors()
    }

    private fun makeButton(bar: LinearLayout, label: String, action: FormattingAction) = Button(activity).also { b ->
        b.text = label
        b.isAllCaps = false
        b.textSize = 18f
        b.setPadding(0, b.paddingTop, 0, b.paddingBottom)
        b.setOnClickListener { actionListener?.onFormattingAction(action) }
        bar.addView(b, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Reads which formatting the selection [start]..[end] of [text] already has. */
    fun updateSpans(start: Int, end: Int, text: Spannable) {
        active.clear()
        val s = start.coerceIn(0, text.length)
        val e = end.coerceIn(s, text.length)
        for (span in text.getSpans(s, e, StyleSpan::class.java)) {
            if (text.getSpanStart(span) > s || text.getSpanEnd(span) < e) continue
            if (span.style == Typeface.BOLD) active.add(FormattingAction.BOLD)
            if (span.style == Typeface.ITALIC) active.add(FormattingAction.ITALIC)
        }
        val lineStart = text.lastIndexOf('\n', (s - 1).coerceAtLeast(0)).let { if (it < 0 || s == 0) 0 else it + 1 }
        val lineEnd = text.indexOf('\n', lineStart).let { if (it < 0) text.length else it }
        val line = text.subSequence(lineStart, lineEnd)
        if (BundledTextProcessor.BULLET_LIST.regex.containsMatchIn(line) || BundledTextProcessor.CHECKBOX.regex.containsMatchIn(line)) {
            active.add(FormattingAction.LIST)
        }
    }

    /** Shows the buttons selected for the formatting last read by [updateSpans]. */
    fun refresh() {
        button1?.isSelected = FormattingAction.BOLD in active
        button2?.isSelected = FormattingAction.ITALIC in active
        button3?.isSelected = FormattingAction.LIST in active
    }

    /** Colours the labels again (after the screen's colours changed): selected ones in the theme's primary colour, the others black. */
    fun refreshColors() {
        val value = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            val tint = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(value.data, Color.BLACK))
            listOf(button1, button2, button3).forEach { it?.setTextColor(tint) }
        }
    }
}
