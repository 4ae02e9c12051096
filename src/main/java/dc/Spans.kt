package dc

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.LineBackgroundSpan
import android.text.style.LineHeightSpan
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.TextView

/** Draws a horizontal rule across the line of a divider (`---`). */
class DividerSpan(val color: Int, val thickness: Float) : LineBackgroundSpan {
    override fun drawBackground(c: Canvas, p: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
                                text: CharSequence, start: Int, end: Int, lineNumber: Int) {
        val old = p.color
        val oldWidth = p.strokeWidth
        p.color = color
        p.strokeWidth = thickness
        val y = (top + bottom) / 2f
        c.drawLine(left.toFloat(), y, right.toFloat(), y, p)
        p.color = old
        p.strokeWidth = oldWidth
    }
}

/** A shadow (or, centred and coloured, a glow) under the glyphs. */
class ShadowSpan(val radius: Float, val dx: Float, val dy: Float, val color: Int) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) = tp.setShadowLayer(radius, dx, dy, color)
}

/** Draws the glyphs as outlines. */
class OutlineSpan(val width: Float) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint) {
        tp.style = Paint.Style.STROKE
        tp.strokeWidth = width
    }
}

/** Adds [pad] pixels above and below the lines it covers. */
class PadSpan(val pad: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        val spanned = text as? Spanned ?: return
        if (spanned.getSpanStart(this) >= end || spanned.getSpanEnd(this) <= start) return
        fm.ascent -= pad; fm.top -= pad; fm.descent += pad; fm.bottom += pad
    }
}

/** Tapping the `[ ]` of a checkbox line ticks it (`[x]`), tapping `[x]` clears it. */
class CheckboxToggleSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        val text = (widget as? TextView)?.text as? Editable ?: return
        val start = text.getSpanStart(this)
        if (start < 0) return
        val box = text.indexOf('[', start)
        if (box < 0 || box + 2 >= text.length || text[box + 2] != ']') return
        text.replace(box + 1, box + 2, if (text[box + 1] == ' ') "x" else " ")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = true
    }
}
