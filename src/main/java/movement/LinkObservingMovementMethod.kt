package movement

import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Cursor movement for an editable field that also notices taps on links and checkboxes
 * (ClickableSpans). With [handleLinkTaps] set, a tap on one runs it (opens the link, ticks the box);
 * otherwise taps only move the cursor. While the field is not focusable (locked) taps always run.
 */
class LinkObservingMovementMethod : ArrowKeyMovementMethod() {

    var handleLinkTaps = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only the finger lifting runs a span; down and move pass through, so cursor placement and
        // selection still work.
        if (event.action == MotionEvent.ACTION_UP && (handleLinkTaps || !widget.isFocusable)) {
            val layout = widget.layout
            if (layout != null) {
                // Touch point to layout coordinates: remove padding, add the scroll offset.
                val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val line = layout.getLineForVertical(y)
                // getOffsetForHorizontal snaps to the nearest character. Without this bounds
                // check, a tap in the blank space past a short line would hit a span at its end.
                if (x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)) {
                    val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                    val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
                    if (span != null) {
                        val linkListener = (widget as? rc.StyledEditText)?.getLinkListener()
                        // Url spans go to the field's link listener when it has one; other spans,
                        // such as checkboxes, handle their own click.
                        if (span is android.text.style.URLSpan && linkListener != null) linkListener(span.url)
                        else span.onClick(widget)
                        // Consumed, so the cursor does not also move to the tapped spot.
                        return true
                    }
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * One instance is shared by every field using it, so handleLinkTaps applies to all of them
         * at once.
         */
        private var instance: LinkObservingMovementMethod? = null

        @JvmStatic
        fun getInstance(): LinkObservingMovementMethod =
            instance ?: LinkObservingMovementMethod().also { instance = it }
    }
}
