package dc

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import kc.StyleModel
import styles.EditorStyle
import styles.InteractiveStyle

/** `# Heading` to `###### Heading`: bold, larger the fewer the hashes. */
class HeadingStyle(val context: Context) : StyleModel() {
    /**
     * Group 1 is the run of hashes and its length picks the size. `#` gives 1.6, `###` gives 1.25
     * and `######` gives 1.0.
     */
    override val rules = listOf(
        Rule(BundledTextProcessor.HEADING) { m -> listOf(RelativeSizeSpan(SIZES[m.groupValues[1].length - 1]), StyleSpan(Typeface.BOLD)) },
    )

    companion object {
        // One size per heading level; the index is the hash count minus one.
        val SIZES = floatArrayOf(1.6f, 1.4f, 1.25f, 1.15f, 1.05f, 1f)
    }
}

/** `> quoted` lines get a quote bar in the accent colour. */
class QuoteStyle(val context: Context) : StyleModel() {
    override val rules = listOf(Rule(BundledTextProcessor.QUOTE, paragraph = true) { listOf(QuoteSpan(accentColor)) })
}

/** A line of three or more `-`, `*` or `_` draws a rule; a display hides the characters. */
class DividerStyle(val context: Context) : StyleModel() {
    override val rules = listOf(
        Rule(BundledTextProcessor.DIVIDER, paragraph = true) {
            // Alpha 0x99 is 153/255, about 60% opacity. The line is 1dp thick and never thinner
            // than 1 px.
            val line = DividerSpan(withAlpha(accentColor, 0x99), dp(context, 1f).toFloat().coerceAtLeast(1f))
            // While editing the marker characters stay visible. A display paints them transparent
            // so only the drawn line shows.
            if (displayOnly) listOf(line, ForegroundColorSpan(Color.TRANSPARENT)) else listOf(line)
        },
    )
}

/**
 * Lists: `- item` bullets (a bullet in a display, an indent while editing), `1. item` numbers and
 * `- [ ] task` / `- [x] done` checkboxes; done tasks are struck through. The box of a checkbox is
 * tappable while the style is locked, or always when [clickableCheckboxes].
 */
class ListStyle(val context: Context, val clickableCheckboxes: Boolean) : InteractiveStyle() {
    /**
     * A getter, so it is recomputed from the context's density on each read.
     */
    private val indent get() = dp(context, 12f)

    /**
     * Checkbox groups are 1 the box, 2 its mark (blank means not done) and 3 the task text. Only a
     * non-blank mark strikes the text through.
     */
    override val rules = listOf(
        Rule(BundledTextProcessor.BULLET_LIST, paragraph = true) {
            // A display gets an accent-coloured bullet, while editing only indents by the same
            // 12dp.
            listOf(if (displayOnly) BulletSpan(indent, accentColor) else LeadingMarginSpan.Standard(indent))
        },
        Rule(BundledTextProcessor.NUMBERED_LIST, paragraph = true, keepMarkers = true) { listOf(LeadingMarginSpan.Standard(indent)) },
        Rule(BundledTextProcessor.CHECKBOX, paragraph = true, keepMarkers = true) { listOf(LeadingMarginSpan.Standard(indent)) },
        Rule(BundledTextProcessor.CHECKBOX.regex, 1, keepMarkers = true) {
            // The box always takes the accent colour. It gets a toggle span only when locked or
            // clickableCheckboxes.
            listOfNotNull(ForegroundColorSpan(accentColor), if (locked || clickableCheckboxes) CheckboxToggleSpan() else null)
        },
        Rule(BundledTextProcessor.CHECKBOX.regex, 3, keepMarkers = true) { m ->
            if (m.groupValues[2].isBlank()) emptyList()
            else listOf(StrikethroughSpan(), ForegroundColorSpan(context.getColor(R.color.engine_done_text)))
        },
    )
}

/** `<center>…</center>` and `<right>…</right>` align their paragraphs. */
class AlignStyle(val context: Context) : StyleModel() {
    /**
     * `\1` makes the closing tag match the opening one, `[\s\S]` lets content span lines, and the
     * lazy `*?` stops at the first closing tag. ALIGN_OPPOSITE is right-aligned in left-to-right
     * text.
     */
    override val rules = listOf(
        Rule(Regex("<(center|right)>([\\s\\S]*?)</\\1>"), 2) { m ->
            listOf(AlignmentSpan.Standard(if (m.groupValues[1] == "center") Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_OPPOSITE))
        },
    )
}

/** `<left>…</left>` puts paragraphs back to the start side. */
class AlignLeftStyle(val context: Context) : StyleModel() {
    /**
     * Multi-line, lazy match like AlignStyle; only group 1, the content, is styled.
     */
    override val rules = listOf(
        Rule(Regex("<left>([\\s\\S]*?)</left>"), 1) { listOf(AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL)) },
    )
}

/** Lines indented by four spaces or a tab get a leading margin per step. */
class IndentStyle(context: Context) : EditorStyle(context, 4)

/** `<pad>…</pad>`: extra space above and below its lines. */
class PadStyle(val context: Context) : StyleModel() {
    /**
     * Adds 8dp of padding. The content may span lines, and the match stops at the first closing
     * tag.
     */
    override val rules = listOf(Rule(Regex("<pad>([\\s\\S]*?)</pad>"), 1) { listOf(PadSpan(dp(context, 8f))) })
}
