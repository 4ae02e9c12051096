/*
 * Builds a new 0-to-1 float ValueAnimator with a TensionInterpolator and no start delay.
 */
package com.wellanix.noted.Activities

import android.animation.ValueAnimator
import interpolators.TensionInterpolator

internal object AnimatorFactory : () -> ValueAnimator {
    override fun invoke(): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = TensionInterpolator(1.5f)
        startDelay = 0L
    }
}
