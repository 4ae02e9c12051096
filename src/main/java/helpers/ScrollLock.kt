package helpers

import android.app.Activity
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * While the list scrolls the new-entry button shrinks to its icon, and it extends again when the
 * list rests; [target] is the screen's root, [color] the button's tint.
 */
class ScrollLock(val activity: Activity) {
    var target: View? = null
    var fab: ExtendedFloatingActionButton? = null
    var color: Int? = null
    var locked = false
        private set

    fun onScrolled(dy: Int) {
        if (dy > 0 && !locked) { locked = true; fab?.shrink() }
        else if (dy < 0 && locked) { locked = false; fab?.extend() }
    }

    fun release() {
        if (locked) { locked = false; fab?.extend() }
    }
}
