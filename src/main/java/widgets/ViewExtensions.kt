package widgets

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Showing, hiding and revealing the entries screen's bars. */
object ViewExtensions {
    @JvmStatic
    fun show(view: View, onShown: () -> Unit) {
        view.visibility = View.VISIBLE
        // Reset to transparent so the fade always starts from 0.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200L).start()
        // onShown runs at once, not after the fade.
        onShown()
    }

    @JvmStatic
    fun hide(view: View, onHidden: () -> Unit) {
        // Stops a running fade before the view leaves the layout.
        view.animate().cancel()
        view.visibility = View.GONE
        onHidden()
    }

    /** Grows [view] from nothing to [height] px over [duration] ms, then calls [onRevealed]. */
    @JvmStatic
    fun reveal(view: View, height: Int, duration: Long, interpolator: Interpolator, onRevealed: () -> Unit) {
        view.visibility = View.VISIBLE
        val params = view.layoutParams
        // Ends at exactly height px, not at WRAP_CONTENT.
        ValueAnimator.ofInt(0, height).apply {
            this.duration = duration
            this.interpolator = interpolator
            addUpdateListener { params.height = it.animatedValue as Int; view.layoutParams = params }
        }.start()
        // onRevealed runs at once, while the view is still growing.
        onRevealed()
    }

    /** Moves the focus into [editText] with the cursor at its end. */
    @JvmStatic
    fun focus(editText: EditText, context: Context) {
        editText.requestFocus()
        // Null text puts the cursor at 0.
        editText.setSelection(editText.text?.length ?: 0)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
