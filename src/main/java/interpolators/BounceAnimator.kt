package interpolators

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.cos

/** Reaches the end quickly, overshoots a little and settles: the move of reordered cards. */
class BounceAnimator(private val amplitude: Double = 0.12, private val frequency: Double = 9.0) : Interpolator {
    /**
     * At t = 0, e^0 × cos 0 = 1, so the value is 0. At t = 1 the exponential is about e^-8.3, so
     * the curve is almost 1; the t >= 1 check makes the end exactly 1.
     */
    override fun getInterpolation(t: Float): Float =
        (1 - (Math.E.pow(-t / amplitude) * cos(frequency * t))).toFloat().let { if (t >= 1f) 1f else it }
}
