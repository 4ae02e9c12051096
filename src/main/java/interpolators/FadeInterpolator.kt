package interpolators

import android.view.animation.Interpolator

/** Eases a fade out of its start: quick at first, gentle at the end. */
class FadeInterpolator : Interpolator {
    /**
     * For example, input 0.5 gives 1 - 0.25 = 0.75. Inputs 0 and 1 map to 0 and 1.
     */
    override fun getInterpolation(input: Float): Float = 1f - (1f - input) * (1f - input)
}
