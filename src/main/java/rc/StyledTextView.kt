/*
 * Passes every non-null text set on the view through the StyleManager's display styling, which may
 * strip markup markers. When the result holds clickable spans, it switches the view to link
 * movement. Both constructors run setUp, which builds the manager from the subclass's initial
 * styles and the styleAccentColor attribute, then sets any layout text again.
 */
package rc

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.widget.TextView
import com.wellanix.noted.R
import kc.StyleModel

/** A TextView that shows markdown styled by its styles; links in it can be tapped. */
abstract class StyledTextView : TextView {

    constructor(context: Context) : super(context) { setUp(null) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { setUp(attrs) }

    abstract val initialStyleModels: ArrayList<StyleModel>

    var styleManager: StyleManager? = null

    private fun setUp(attrs: AttributeSet?) {
        styleManager = StyleManager(initialStyleModels).also { manager ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.StyledText)
            manager.accentColor = a.getColor(R.styleable.StyledText_styleAccentColor, context.getColor(R.color.engine_accent))
            a.recycle()
        }
        // Text set from the layout came in before the styles existed.
        if (!text.isNullOrEmpty()) setText(text)
    }

    /**
     * Before setUp has built the manager, and for null text, the text is set unstyled.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        val manager = styleManager
        if (manager == null || text == null) {
            super.setText(text, type)
            return
        }
        val styled = manager.styledForDisplay(text)
        // Switches only when clickable spans exist, so plain text keeps whatever movement method
        // is already set.
        if (styled.getSpans(0, styled.length, ClickableSpan::class.java).isNotEmpty() && movementMethod !is LinkMovementMethod) {
            movementMethod = LinkMovementMethod.getInstance()
        }
        super.setText(styled, BufferType.SPANNABLE)
    }
}
