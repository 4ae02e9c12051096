package formattingactions

import android.app.Activity
import android.widget.EditText
import gc.FormattingAction
import gc.FormattingActionListener

/**
 * Carries out the formatting bar's actions on the focused text field of [activity]: bold and italic
 * wrap the selection in `**`/`*` (or unwrap it when it is wrapped already); list adds or removes
 * `- ` at the start of each selected line.
 */
class FormattingActionHandler(val activity: Activity, val requestCode: Int) : FormattingActionListener {

    override fun onFormattingAction(action: FormattingAction) {
        val field = activity.currentFocus as? EditText ?: return
        when (action) {
            FormattingAction.BOLD -> wrap(field, "**")
            FormattingAction.ITALIC -> wrap(field, "*")
            FormattingAction.LIST -> toggleList(field)
        }
    }

    private fun wrap(field: EditText, marker: String) {
        val text = field.text
        val start = minOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        val end = maxOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        val m = marker.length
        if (start >= m && end + m <= text.length &&
            text.substring(start - m, start) == marker && text.substring(end, end + m) == marker) {
            text.delete(end, end + m)
            text.delete(start - m, start)
            field.setSelection(start - m, end - m)
        } else {
            text.insert(end, marker)
            text.insert(start, marker)
            field.setSelection(start + m, end + m)
        }
    }

    private fun toggleList(field: EditText) {
        val text = field.text
        val start = minOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        val end = maxOf(field.selectionStart, field.selectionEnd).coerceAtLeast(0)
        var lineStart = text.lastIndexOf('\n', (start - 1).coerceAtLeast(0)).let { if (it < 0 || start == 0) 0 else it + 1 }
        val lineStarts = ArrayList<Int>()
        while ((lineStart < end || lineStarts.isEmpty()) && lineStart <= text.length) {
            lineStarts.add(lineStart)
            val next = text.indexOf('\n', lineStart)
            if (next < 0) break
            lineStart = next + 1
        }
        val allListed = lineStarts.all { text.startsWith("- ", it) }
        for (ls in lineStarts.asReversed()) {
            if (allListed) text.delete(ls, ls + 2) else if (!text.startsWith("- ", ls)) text.insert(ls, "- ")
        }
    }
}
