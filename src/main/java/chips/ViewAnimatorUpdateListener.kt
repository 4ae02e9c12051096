package chips

import android.animation.ValueAnimator
import com.wellanix.noted.views.ChipSelectorView

/** Frames of a ChipSelectorView ripple: it spreads as the fraction rises. ([kind] 2: the touch ripple.) */
class ViewAnimatorUpdateListener(private val view: ChipSelectorView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value is the ripple's scale itself, so the animator's range sets how far it
        // spreads. Every frame redraws.
        view.touchScale = animation.animatedValue as Float
        view.invalidate()
    }
}
