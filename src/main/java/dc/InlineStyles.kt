package dc

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import kc.StyleModel

/** `**bold**` and `__bold__`. */
class BoldStyle(val context: Context) : StyleModel() {
    override val rules = listOf(Rule(BundledTextProcessor.BOLD) { listOf(StyleSpan(Typeface.BOLD)) })
}

/** Font styles: `*italic*`, `_italic_` and `~~strikethrough~~`. */
class FontStyle(val context: Context) : StyleModel() {
    override val rules = listOf(
        Rule(BundledTextProcessor.ITALIC) { listOf(StyleSpan(Typeface.ITALIC)) },
        Rule(BundledTextProcessor.STRIKETHROUGH) { listOf(StrikethroughSpan()) },
    )
}

/** `` `inline code` `` and fenced ``` code blocks, in a monospace face on a tinted background. */
class CodeStyle(val context: Context) : StyleModel() {
    /**
     * A getter, so the colour is resolved each time a span is made, not once per style.
     */
    private val background get() = context.getColor(R.color.engine_code_background)
    override val rules = listOf(
        Rule(BundledTextProcessor.CODE_BLOCK, paragraph = true) { listOf(TypefaceSpan("monospace"), BackgroundColorSpan(background)) },
        Rule(BundledTextProcessor.INLINE_CODE) { listOf(TypefaceSpan("monospace"), BackgroundColorSpan(background)) },
    )
}

/** Highlights: `==marked text==`. */
class MarkerStyle(val context: Context) : StyleModel() {
    /**
     * Alpha 0x55 is 85/255, about 33% opacity over the accent colour.
     */
    override val rules = listOf(Rule(BundledTextProcessor.HIGHLIGHT) { listOf(BackgroundColorSpan(withAlpha(accentColor, 0x55))) })
}

/** `[title](url)` links and bare `https://…`/`www.…` addresses. */
class LinkStyle(val context: Context) : StyleModel() {
    /**
     * In LINK, group 2 is the address and the title text gets the spans. In URL, group 1 is the
     * whole address.
     */
    override val rules = listOf(
        Rule(BundledTextProcessor.LINK) { m -> listOf(URLSpan(m.groupValues[2]), ForegroundColorSpan(accentColor)) },
        Rule(BundledTextProcessor.URL) { m ->
            val url = m.groupValues[1]
            listOf(URLSpan(if (url.startsWith("www.")) "http://$url" else url), ForegroundColorSpan(accentColor))
        },
    )
}

/** Text sizes: `<big>…</big>` and `<small>…</small>`. */
class TextSizeStyle(val context: Context) : StyleModel() {
    /**
     * `.+?` does not cross line breaks, unlike the block tags, and `\1` pairs each closing tag
     * with its opening one. big scales by 1.4, small by 0.8.
     */
    override val rules = listOf(
        Rule(Regex("<(big|small)>(.+?)</\\1>"), 2) { m -> listOf(RelativeSizeSpan(if (m.groupValues[1] == "big") 1.4f else 0.8f)) },
    )
}

/** Keyboard keys: `<kbd>Ctrl</kbd>`. */
class KeyStyle(val context: Context) : StyleModel() {
    override val rules = listOf(
        Rule(Regex("<kbd>(.+?)</kbd>"), 1) {
            // Monospace on its own key background, at 0.9 size so keys sit slightly smaller than
            // the text around them.
            listOf(TypefaceSpan("monospace"), BackgroundColorSpan(context.getColor(R.color.engine_key_background)), RelativeSizeSpan(0.9f))
        },
    )
}

/** `<shadow>…</shadow>`: a drop shadow, softer (larger radius) when [soft]. */
class ShadowStyle(val context: Context, val soft: Boolean) : StyleModel() {
    override val rules = listOf(
        Rule(Regex("<shadow>(.+?)</shadow>"), 1) {
            // d is 1.5dp in pixels and serves as radius and both offsets. If d is 3 px, a soft
            // shadow has radius 12 px and its offsets stay 3 px.
            val d = dp(context, 1.5f).toFloat()
            // Black at alpha 0x80, about half transparent.
            listOf(ShadowSpan(if (soft) d * 4 else d, d, d, Color.argb(0x80, 0, 0, 0)))
        },
    )
}

/** `<glow>…</glow>`: a glow in the accent colour. */
class GlowStyle(val context: Context) : StyleModel() {
    /**
     * Zero offsets centre the shadow under the glyphs, so it reads as a glow with a 6dp radius.
     */
    override val rules = listOf(Rule(Regex("<glow>(.+?)</glow>"), 1) { listOf(ShadowSpan(dp(context, 6f).toFloat(), 0f, 0f, accentColor)) })
}

/** `<outline>…</outline>`: outlined glyphs. */
class OutlineStyle(val context: Context) : StyleModel() {
    /**
     * The outline stroke is 1dp wide.
     */
    override val rules = listOf(Rule(Regex("<outline>(.+?)</outline>"), 1) { listOf(OutlineSpan(dp(context, 1f).toFloat())) })
}

/** Plain text: no formatting of its own. */
class NoneStyle : StyleModel() {
    override val rules = emptyList<Rule>()
}

/** Set [revertFormatting] and a display drops the markdown markers, leaving the styled text. */
class RevertStyle : StyleModel() {
    var revertFormatting = false
    /**
     * Follows the flag each time it is read, so setting revertFormatting needs no new style.
     */
    override val revertsFormatting get() = revertFormatting
    override val rules = emptyList<Rule>()
}
