package rc

import android.text.Spannable
import android.text.SpannableStringBuilder
import kc.StyleModel

/** Runs a view's styles over its text. */
class StyleManager(val styles: List<StyleModel>) {

    /** Told when the view's formatting can be used (focused) or not. */
    var formattingListener: StyledEditText.FormattingListener? = null

    /**
     * Setting this pushes the colour into every style; the text keeps the old colours until it is
     * restyled.
     */
    var accentColor: Int = StyleModel.DEFAULT_ACCENT
        set(value) {
            field = value
            styles.forEach { it.accentColor = value }
        }

    /** True when a style asks the display to drop the markers. */
    val revertsFormatting get() = styles.any { it.revertsFormatting }

    fun applyAll(text: Spannable) {
        // Read once, so every style in this pass gets the same displayOnly flag.
        val display = revertsFormatting
        for (style in styles) {
            style.displayOnly = display
            style.apply(text)
        }
    }

    /** Styles [source] for display; markers are dropped when a style reverts formatting. */
    fun styledForDisplay(source: CharSequence): SpannableStringBuilder {
        val text = SpannableStringBuilder(source)
        applyAll(text)
        if (revertsFormatting) {
            // Ranges from all styles, sorted by start so overlapping or touching ones can merge.
            val ranges = styles.flatMap { it.markerRanges }.sortedBy { it.first }
            val merged = ArrayList<IntRange>()
            for (r in ranges) {
                val last = merged.lastOrNull()
                // Touching ranges merge too. For example, 2..3 and 4..6 become 2..6.
                if (last != null && r.first <= last.last + 1) merged[merged.size - 1] = last.first..maxOf(last.last, r.last)
                else merged.add(r)
            }
            // Deleted back to front so earlier offsets stay valid.
            for (r in merged.asReversed()) text.delete(r.first, r.last + 1)
            // Cleared so the next display pass does not delete these ranges again.
            styles.forEach { it.markerRanges.clear() }
        }
        return text
    }

    // editor
    /** Restyles [text] after it changed (or after the styles' colours did). */
    fun afterTextChanged(text: Spannable) = applyAll(text)
    // end editor
}
