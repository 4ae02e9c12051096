package boardselector

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import com.wellanix.noted.views.BoardSelector

/**
 * Frames of a BoardSelector selection: the track slides [distance] from [start] and blends from
 * [startColor] to [endColor] while the labels fade with the animated fraction.
 */
class SelectionUpdateListener(
    private val selector: BoardSelector,
    private val start: Float,
    private val distance: Float,
    private val startColor: Int,
    private val endColor: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Expects a float animator running 0..1. Example: start 100, distance 60, fraction 0.5
        // puts the track at 130.
        val fraction = animation.animatedValue as Float
        selector.indicatorStart = start + distance * fraction
        selector.trackPaint.color = ColorUtils.blendARGB(startColor, endColor, fraction)
        selector.selectionProgress = fraction
        selector.invalidate()
    }
}
