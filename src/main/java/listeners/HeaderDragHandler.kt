package listeners

import android.app.Activity
import android.view.View
import com.wellanix.noted.R

/**
 * Moves a configure screen's header with the list: up as the list scrolls up, back as it scrolls
 * down, never further than its own height; Int.MIN_VALUE shows it whole. [which] tags the caller.
 */
class HeaderDragHandler(private val activity: Activity, private val which: Int) : (Int) -> Unit {
    /**
     * The list passes its scroll delta; scrolling up (dy > 0) pulls the header up. For example,
     * translationY -30 with dy 20 gives -50, clamped to -height.
     */
    override fun invoke(dy: Int) {
        val header = activity.findViewById<View>(R.id.bundlesGroupHeader) ?: return
        header.translationY = if (dy == Int.MIN_VALUE) 0f
        else (header.translationY - dy).coerceIn(-header.height.toFloat(), 0f)
    }
}
