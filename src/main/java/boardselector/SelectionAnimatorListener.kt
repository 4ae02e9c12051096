package boardselector

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.wellanix.noted.views.BoardSelector

/** At the end of a selection animation the track rests on the selected column. */
class SelectionAnimatorListener(private val selector: BoardSelector) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The end becomes the start of the next selection. AnimatorListenerAdapter also calls this
        // after a cancel, so a cancelled slide still snaps to the end.
        selector.indicatorStart = selector.indicatorEnd
        selector.selectionProgress = 1f
        selector.invalidate()
    }
}
