package helpers

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Small jobs a screen hands off: closing the soft keyboard, keeping the screen's settings at hand. */
class ActivityHelper(val activity: Activity, val settings: Any? = null) {

    fun hideKeyboard() {
        val focus = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
