package checkbox

import android.view.View
import com.wellanix.noted.views.AnimatedCheckbox

/** Redraws an AnimatedCheckbox around its new centre when its bounds change. */
class CheckboxLayoutListener(private val box: AnimatedCheckbox, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Only a change of width or height redraws. A move at the same size keeps the drawing,
        // since a view draws in its own coordinates.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) box.invalidate()
    }
}
