package styles

import android.content.Context
import android.text.style.LeadingMarginSpan
import kc.StyleModel

/**
 * Indentation: a line that starts with runs of [width] spaces (or tabs) gets a leading margin of
 * one step per run.
 */
open class EditorStyle(val context: Context, val width: Int) : StyleModel() {
    override val rules = listOf(
        Rule(Regex("^((?: {$width}|\\t)+)(\\S.*)$", RegexOption.MULTILINE), 2, paragraph = true) { m ->
            val indent = m.groupValues[1]
            val steps = indent.count { it == '\t' } + indent.count { it == ' ' } / width
            listOf(LeadingMarginSpan.Standard(steps * dp(context, 16f)))
        },
    )
}
