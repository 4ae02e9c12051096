package chips

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import com.wellanix.noted.views.ChipSelectorView

/**
 * Frames of a ChipSelectorView selection: the indicator moves [progressRange] from [oldCenterX],
 * grows or shrinks by [widthChange] to the tapped chip's width and blends from [oldColor] to
 * [endColor]; the text fades with the same fraction.
 */
class ChipTouchUpdateListener(
    private val view: ChipSelectorView,
    private val progressRange: Float,
    private val oldCenterX: Float,
    private val oldColor: Int,
    private val endColor: Int,
    private val widthChange: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must run over floats from 0 to 1. Position, width, colour and text fade all
        // land on their targets at 1.
        val fraction = animation.animatedValue as Float
        view.indicatorCenterX = oldCenterX + progressRange * fraction
        // At 0 the width is selectedWidth − widthChange, at 1 exactly selectedWidth. With 120 and
        // 40 it goes 80, 100 at 0.5, then 120.
        view.indicatorWidth = view.selectedWidth - (widthChange * (1f - fraction)).toInt()
        view.indicatorPaint.color = ColorUtils.blendARGB(oldColor, endColor, fraction)
        // progress is the same fraction, so the text fade keeps step with the indicator.
        view.progress = fraction
        view.invalidate()
    }
}
