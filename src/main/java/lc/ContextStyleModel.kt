/*
 * Gives StyleModel a fixed rule list for the basic markdown set. StyleModel.apply first removes
 * the spans it set before, then runs these rules in list order. Each rule takes its pattern and
 * content group from a BundledTextProcessor.
 */
package lc

import android.content.Context
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import dc.HeadingStyle
import kc.StyleModel

/** The basic markdown set for text shown outside the entry screens: headings, emphasis, code and links. */
class ContextStyleModel(val context: Context) : StyleModel() {
    override val rules = listOf(
        Rule(BundledTextProcessor.HEADING) { m -> listOf(RelativeSizeSpan(HeadingStyle.SIZES[m.groupValues[1].length - 1]), StyleSpan(Typeface.BOLD)) },
        Rule(BundledTextProcessor.BOLD) { listOf(StyleSpan(Typeface.BOLD)) },
        Rule(BundledTextProcessor.ITALIC) { listOf(StyleSpan(Typeface.ITALIC)) },
        Rule(BundledTextProcessor.STRIKETHROUGH) { listOf(StrikethroughSpan()) },
        Rule(BundledTextProcessor.INLINE_CODE) { listOf(TypefaceSpan("monospace"), BackgroundColorSpan(context.getColor(R.color.engine_code_background))) },
        Rule(BundledTextProcessor.LINK) { m -> listOf(URLSpan(m.groupValues[2])) },
        Rule(BundledTextProcessor.URL) { m -> val u = m.groupValues[1]; listOf(URLSpan(if (u.startsWith("www.")) "http://$u" else u)) },
    )
}
