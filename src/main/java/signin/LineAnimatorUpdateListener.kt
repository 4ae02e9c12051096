package signin

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import com.wellanix.noted.R

/**
 * Drives one of the four animators of the sign-in screen's two lines: [index] 0 and 1 drive
 * line 1, 2 and 3 drive line 2. The first animator of a line lifts it by up to [lineHeight]
 * pixels, the second fades it in and out.
 */
class LineAnimatorUpdateListener(
    private val activity: Activity,
    private val lineHeight: Int,
    private val index: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val line = activity.findViewById<View>(if (index < 2) R.id.line1 else R.id.line2) ?: return
        if (index % 2 == 0) {
            line.translationY = -lineHeight * value
        } else {
            line.alpha = 0.4f + 0.6f * value
        }
    }
}
