package kc

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.util.TypedValue
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor

/** Told each time a style puts its spans on a range (a size, font or alignment the bar can show). */
fun interface StyleEventListener {
    /**
     * requestCode is 0 for every event sent by apply; start and end are the styled range, end
     * exclusive.
     */
    fun onStyleEvent(style: StyleModel, requestCode: Int, start: Int, end: Int)
}

/**
 * One kind of formatting in the editor or a text view. A style finds the text its rules match and
 * puts its spans there; before styling again it takes off the spans it put on last time, so the
 * text always carries the spans of its current markdown. The parts of a match outside the rule's
 * content group are markers, which a display that reverts formatting removes.
 */
abstract class StyleModel {

    /** One pattern of this style with the spans it makes for each match. */
    class Rule(
        val regex: Regex,
        val contentGroup: Int,
        val paragraph: Boolean = false,
        val keepMarkers: Boolean = false,
        val spans: (MatchResult) -> List<Any>,
    ) {
        /**
         * Takes the regex and content group from a BundledTextProcessor rule.
         */
        constructor(rule: BundledTextProcessor, paragraph: Boolean = false, keepMarkers: Boolean = false, spans: (MatchResult) -> List<Any>)
            : this(rule.regex, rule.contentGroup, paragraph, keepMarkers, spans)
    }

    /**
     * Only spans set through setSpan are tracked, so clear removes this style's own spans and
     * leaves spans from other sources in place.
     */
    private val appliedSpans = ArrayList<Any>()

    /** Marker ranges (end exclusive) found by the last pass. */
    val markerRanges = ArrayList<IntRange>()

    /** Colour of quote bars, highlights, bullets and links. */
    var accentColor: Int = DEFAULT_ACCENT

    /** Set while styling for display only (a text view that reverts formatting), not for editing. */
    var displayOnly = false

    /** The listener a style starts with: it remembers the last range styled. */
    val _eventListener: StyleEventListener = StyleEventListener { _, _, start, end -> lastEventRange = start until end }
    /**
     * Updated only while [_eventListener] is the listener being called.
     */
    var lastEventRange: IntRange? = null
        private set

    var eventListener: StyleEventListener? = null

    /** True for the style that makes a display drop the markers (RevertStyle). */
    open val revertsFormatting: Boolean get() = false

    /**
     * Rules run in list order, each over the whole text.
     */
    protected abstract val rules: List<Rule>

    fun apply(text: Spannable) {
        // Clearing first keeps spans from stale markdown off the text and empties markerRanges.
        clear(text)
        for (rule in rules) {
            for (m in rule.regex.findAll(text)) {
                // A match whose content group did not take part is skipped.
                val content = m.groups[rule.contentGroup]?.range ?: continue
                // Paragraph rules span the whole match, markers included; other rules span only
                // the content.
                val start = if (rule.paragraph) m.range.first else content.first
                val end = if (rule.paragraph) m.range.last + 1 else content.last + 1
                // Empty ranges get no spans, markers or event.
                if (end <= start) continue
                for (span in rule.spans(m)) setSpan(text, span, start, end)
                // Group 0 is the whole match, so it has no markers. Example: "**bold**" at 0 has
                // match 0..7 and content 2..5, so the span covers 2 until 6 and the markers are 0
                // until 2 and 6..7.
                if (!rule.keepMarkers && rule.contentGroup != 0) {
                    if (content.first > m.range.first) markerRanges.add(m.range.first until content.first)
                    if (m.range.last > content.last) markerRanges.add(content.last + 1..m.range.last)
                }
                eventListener?.onStyleEvent(this, 0, start, end)
            }
        }
    }

    fun clear(text: Spannable) {
        for (span in appliedSpans) text.removeSpan(span)
        appliedSpans.clear()
        markerRanges.clear()
    }

    protected fun setSpan(text: Spannable, span: Any, start: Int, end: Int) {
        // Exclusive at both ends, so text typed at either edge does not take the span.
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        appliedSpans.add(span)
    }

    companion object {
        /**
         * toInt keeps the bit pattern of the ARGB literal, which is larger than Int.MAX_VALUE.
         */
        const val DEFAULT_ACCENT = 0xFF3F7FBF.toInt()

        /**
         * Truncates; for example, 1.5 dp at density 2 gives 3 px.
         */
        fun dp(context: Context, value: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

        /**
         * Replaces [color]'s alpha with [alpha], in 0..255.
         */
        fun withAlpha(color: Int, alpha: Int) = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
