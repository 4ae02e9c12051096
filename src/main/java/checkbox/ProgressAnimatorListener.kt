package checkbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.wellanix.noted.views.AnimatedCheckbox

/** At the end of a check animation the box rests at its target. */
class ProgressAnimatorListener(private val box: AnimatedCheckbox, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Snaps to the target, since onAnimationEnd also runs on cancel. A cut-short run never
        // leaves the box part way.
        box.progress = box.targetProgress
        box.invalidate()
    }
}
