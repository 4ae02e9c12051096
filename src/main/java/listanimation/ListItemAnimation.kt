/*
 * prepare puts a view at its starting offset, and animate then returns the animator that brings it
 * back to rest.
 */
package listanimation

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import tools.ItemAnimation

/** List items slide up into place a little, fading in. */
class ListItemAnimation : ItemAnimation {
    override fun prepare(view: View) {
        // 24 dp converted to pixels; at a density of 2.0 the view starts 48 px below its place.
        view.translationY = view.resources.displayMetrics.density * 24
        view.alpha = 0f
    }

    /**
     * Ends at translation 0 and alpha 1, undoing exactly what prepare set.
     */
    override fun animate(view: View): ViewPropertyAnimator =
        view.animate().translationY(0f).alpha(1f).setInterpolator(DecelerateInterpolator())
}
