package chips

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.wellanix.noted.views.ChipSelectorView

/**
 * End of a ChipSelectorView animation: [kind] 0, the selection, rests at full progress; [kind] 1,
 * the ripple, hides.
 */
class ChipAnimatorListener(private val view: ChipSelectorView, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Kind 1 ends the ripple. Any other kind ends the selection at full progress, also when
        // cancelled.
        if (kind == 1) view.touchCircle.visible = false else view.progress = 1f
        view.invalidate()
    }
}
