package rc

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.wellanix.noted.R
import kc.StyleModel

/**
 * An EditText that keeps its markdown styled: after every change its styles restyle the text, the
 * markers staying visible. Focus turns the formatting on and off for the formatting bar.
 */
abstract class StyledEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    interface FormattingListener {
        fun onEnabled()
        fun onDisabled()
    }

    /** The styles this view starts with. */
    abstract val initialStyleModels: ArrayList<StyleModel>

    var styleManager: StyleManager? = null

    /**
     * Used for focus events when the style manager has no listener of its own.
     */
    var formattingEventListener: FormattingListener? = null

    private val restyler = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Restyles the whole text after every edit, so spans follow the markers as they are typed.
        override fun afterTextChanged(s: Editable) {
            styleManager?.applyAll(s)
        }
    }

    init {
        styleManager = StyleManager(initialStyleModels).also { manager ->
            val a = context.obtainStyledAttributes(attrs, R.styleable.StyledText)
            // The accent comes from the layout's styleAccentColor, or engine_accent when the
            // attribute is not set.
            manager.accentColor = a.getColor(R.styleable.StyledText_styleAccentColor, context.getColor(R.color.engine_accent))
            a.recycle()
            manager.formattingListener = formattingEventListener
        }
        // Added only after the manager exists, so every edit from now on is styled.
        addTextChangedListener(restyler)
        // Text set from the layout came in during the EditText constructor, before the watcher
        // existed.
        text?.let { styleManager?.applyAll(it) }
    }

    /** Colour of quote bars, bullets, highlights and links; restyles the text. */
    fun setAccentColor(color: Int) {
        styleManager?.accentColor = color
        // Restyled so existing spans take the new accent.
        text?.let { styleManager?.applyAll(it) }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // The manager's listener comes first; the view's own listener is the fallback.
        val listener = styleManager?.formattingListener ?: formattingEventListener
        if (focused) listener?.onEnabled() else listener?.onDisabled()
    }

    // editor
    private var linkListener: ((String) -> Unit)? = null

    /** Told the url of a link tapped in the text (instead of the link opening by itself). */
    fun setLinkListener(listener: (String) -> Unit) {
        // LinkObservingMovementMethod hands url taps here, instead of opening them, when this is
        // set.
        linkListener = listener
    }

    fun getLinkListener(): ((String) -> Unit)? = linkListener
    // end editor
}
