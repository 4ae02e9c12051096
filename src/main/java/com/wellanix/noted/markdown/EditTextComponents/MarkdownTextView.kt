/*
 * Renders markdown in a text view by matching each style's regex pattern from a
 * MarkdownToSpanProcessor against the text and attaching a span to every match.
 * applyMarkdownFromText and setMarkdown run the same loop, one on the current text and one on a
 * given string, then replace the view's text with the spanned result. Touches pass through
 * onTouchEvent, which lends this view's clickableLinks setting to the shared
 * ClickableMovementMethod while handleTouch decides where the event goes.
 */
package com.wellanix.noted.Markdown.EditTextComponents

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import com.wellanix.noted.Markdown.EditTextComponents.MovementMethod.ClickableMovementMethod
import com.wellanix.noted.Markdown.Regex.Objects.MarkdownStyles
import com.wellanix.noted.Markdown.Regex.processors.MarkdownToSpanProcessor
import com.wellanix.noted.Markdown.Spans.MarkdownSpan

class MarkdownTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    var markdownToSpanProcessor: MarkdownToSpanProcessor = MarkdownToSpanProcessor(context)
    /**
     * Styles are processed in array order, so by default every MarkdownStyles value is tried, one
     * pattern pass each.
     */
    var styleTypes: Array<MarkdownStyles> = MarkdownStyles.values()
    var clickableLinks: Boolean = true
        set(value) {
            // Applied to the shared movement method only while this view handles a touch.
            field = value
        }


    private fun init() {
        // Every constructor sets the same singleton, so all instances share one movement method
        // and its state.
        movementMethod = ClickableMovementMethod.instance
    }

    fun applyMarkdownFromText() {
        markdownToSpanProcessor.processing = true

        // Built from toString, so any spans already on the text are dropped and rebuilt from
        // scratch.
        val editable = SpannableStringBuilder(text.toString())

        // Parse changes and apply spans
        for (type in styleTypes) {

            // A style whose pattern is null is skipped without spanning anything.
            val pattern = markdownToSpanProcessor.buildPattern(false, type) ?: continue

            try {
                val matcher = pattern.matcher(editable)

                while (matcher.find()) {
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()

                    // Exclusive on both ends, so characters inserted at the match edges do not
                    // inherit the span.
                    editable.setSpan(
                        markdownToSpanProcessor.buildSpan(type, Color.GRAY, start, end)?.span,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                // Only the current style's matching stops here; the loop still moves on to the
                // next style.
                e.printStackTrace()
            }

        }

        setText(editable, BufferType.SPANNABLE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The movement method is shared, so it takes this view's link setting only for this touch.
        val shared = movementMethod as? ClickableMovementMethod ?: return handleTouch(event)
        val previous = shared.clickableLinks
        shared.clickableLinks = clickableLinks
        try {
            return handleTouch(event)
        } finally {
            // Restored in finally so another view's setting is never left on the shared method,
            // even if handling throws.
            shared.clickableLinks = previous
        }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        val action = event.action

        val buffer = text as SpannableString
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates become layout coordinates by removing padding and adding scroll,
            // e.g. x 120 with left padding 16 and scrollX 0 gives 104.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= totalPaddingLeft
            y -= totalPaddingTop
            x += scrollX
            y += scrollY
            val layout = layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val span = buffer.getSpans(off, off, ClickableSpan::class.java)
            val markdownSpans = buffer.getSpans(off, off, MarkdownSpan::class.java)

            // Only the first clickable span at the offset is checked, and only when links are
            // enabled for this view.
            if(span.isNotEmpty() && clickableLinks) {
                val start = buffer.getSpanStart(span[0]).toDouble()
                val end = buffer.getSpanEnd(span[0]).toDouble()

                // With a link whose start and end sit at 40 and 90 pixels, a touch at x 60 goes to
                // the movement method while x 95 falls back to the default handling.
                val left: Double = layout.getPrimaryHorizontal(start.toInt()).toDouble()
                val right: Double = layout.getPrimaryHorizontal(end.toInt()).toDouble()

                // Only hand the touch to the movement method when it lies horizontally within the link
                return if ((x > left && x < right)) {
                    movementMethod.onTouchEvent(this, buffer, event)
                } else {
                    super.onTouchEvent(event)
                }
            }

        }
        // Reached for actions other than up or down, or when no enabled link lies under the touch.
        return super.onTouchEvent(event)
    }

    /**
     * Same parsing loop as applyMarkdownFromText, but the source is the given string rather than
     * the view's current text.
     */
    fun setMarkdown(text: String) {
        markdownToSpanProcessor.processing = true

        var editable: Editable = SpannableStringBuilder(text)

        // Parse changes and apply spans
        for (type in styleTypes) {
            val pattern = markdownToSpanProcessor.buildPattern(false, type) ?: continue

            try {
                val matcher = pattern.matcher(editable)

                while (matcher.find()) {
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()

                    editable.setSpan(
                        markdownToSpanProcessor.buildSpan(type, Color.GRAY, start, end)?.span,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }

        }

        setText(editable, BufferType.SPANNABLE)
    }

}
