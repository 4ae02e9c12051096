package checkbox

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator

/** Builds the check animator of an AnimatedCheckbox for `lazy(...)` (values and duration are set per run). */
class ProgressAnimatorInitializer(private val context: Context, private val kind: Int) : () -> ValueAnimator {
    /**
     * No values or duration are set here, so every run must set them before start. Decelerate
     * starts fast and slows into the target.
     */
    override fun invoke(): ValueAnimator = ValueAnimator().apply { interpolator = DecelerateInterpolator() }
}
