package tools

import android.view.View
import android.view.ViewPropertyAnimator

/** How an item enters a list: where it starts ([prepare]) and how it moves into place ([animate]). */
interface ItemAnimation {
    /**
     * Gives the view its start state; it stays there until [animate] runs in the next animation
     * pass.
     */
    fun prepare(view: View)
    fun animate(view: View): ViewPropertyAnimator
    /** Puts the view back in place (the animation ended or was cut short). */
    fun reset(view: View) {
        // Covers alpha, translation and scale only; an animation that changes other properties
        // must override this.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
