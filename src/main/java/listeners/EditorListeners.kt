package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.wellanix.noted.activities.ActivityEditEntry
import viewtools.fadeIn

/** A tap on the editor's empty space below the text puts the cursor at the end of the content. */
class TouchHandler(val activity: ActivityEditEntry, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // DOWN is claimed so the UP that follows is delivered; other events are left to the view.
        if (event.actionMasked != MotionEvent.ACTION_UP) return event.actionMasked == MotionEvent.ACTION_DOWN
        val content = activity.activityBinding.contentEditText
        // A content that cannot take focus gets no cursor or keyboard.
        if (!content.isFocusable) return false
        content.requestFocus()
        content.setSelection(content.length())
        (activity.getSystemService(InputMethodManager::class.java))?.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT)
        return true
    }
}

/** The content taking the focus brings up the formatting bar. */
class FocusChangeHandler(val activity: ActivityEditEntry, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing the focus leaves the bar as it is.
        if (hasFocus) activity.activityBinding.formattingLayout.fadeIn(null, 150L, null)
    }
}
