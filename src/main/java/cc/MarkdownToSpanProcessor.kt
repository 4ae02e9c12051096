package cc

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import kotlin.math.roundToInt

/**
 * Styles the short previews of entries (EntryHelper.applyStylesToText): for each rule it hands out
 * the pattern, and for each match one span over the whole match, markers included.
 */
class MarkdownToSpanProcessor(val context: Context) {

    /** The user's setting: previews are styled at all. */
    var enabled = false

    /** Turned off while the screen does not want styled previews (patterns are then withheld). */
    var active = false

    class ProcessedSpan(val rule: BundledTextProcessor, val span: Any, val start: Int, val end: Int)

    /** The pattern of [rule], or null while styling is off. [editing] is for callers that style editable text. */
    fun getPattern(editing: Boolean, rule: BundledTextProcessor): java.util.regex.Pattern? {
        /**
         * Both switches must be on. A null pattern means no styling for this rule. [editing] does
         * not change the result.
         */
        if (!enabled || !active) return null
        return rule.pattern
    }

    /** One span for a match of [rule] from [start] to [end]; [color] is the accent of the entry's bundle. */
    fun createSpan(rule: BundledTextProcessor, color: Int, start: Int, end: Int): ProcessedSpan? {
        // An empty or reversed match gets no span.
        if (end <= start) return null
        // 16 dp in pixels, e.g. 16 × 2.625 density = 42 px.
        val indent = (16 * context.resources.displayMetrics.density).roundToInt()
        // The when covers every rule with no else, so a new rule will not compile until it is
        // given a span here.
        val span: Any = when (rule) {
            BundledTextProcessor.HEADING -> RelativeSizeSpan(1.2f)
            BundledTextProcessor.BOLD -> StyleSpan(Typeface.BOLD)
            BundledTextProcessor.ITALIC -> StyleSpan(Typeface.ITALIC)
            BundledTextProcessor.STRIKETHROUGH -> StrikethroughSpan()
            // The bundle accent at alpha 0x55, about a third opaque, so the text under it stays
            // readable.
            BundledTextProcessor.HIGHLIGHT -> BackgroundColorSpan(withAlpha(color, 0x55))
            BundledTextProcessor.CHECKBOX -> ForegroundColorSpan(color)
            BundledTextProcessor.BULLET_LIST, BundledTextProcessor.NUMBERED_LIST -> LeadingMarginSpan.Standard(indent)
            BundledTextProcessor.QUOTE -> QuoteSpan(color)
            BundledTextProcessor.CODE_BLOCK, BundledTextProcessor.INLINE_CODE -> TypefaceSpan("monospace")
            // The accent at alpha 0x80, about half opaque.
            BundledTextProcessor.DIVIDER -> ForegroundColorSpan(withAlpha(color, 0x80))
            BundledTextProcessor.LINK, BundledTextProcessor.URL -> ForegroundColorSpan(color)
        }
        return ProcessedSpan(rule, span, start, end)
    }

    /**
     * Keeps the red, green and blue of [color] and replaces its alpha, e.g. 0xFF3366CC with 0x55
     * gives 0x553366CC.
     */
    private fun withAlpha(color: Int, alpha: Int) =
        Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
}
