package animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import utils.dpToPx

/**
 * Pads the view by the system bars' insets, at the top and/or bottom, plus [extraDp] on those sides;
 * recomputed on each insets dispatch from the padding it had before.
 */
fun View.applyInsetsPadding(top: Boolean, bottom: Boolean, extraDp: Int) {
    // Captured once, so repeated dispatches never stack. A top padding of 8 px, bar 24 px and
    // extra 4 px always gives 36 px.
    val start = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val extra = dpToPx(context, extraDp)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            start[0],
            if (top) start[1] + bars.top + extra else start[1],
            start[2],
            if (bottom) start[3] + bars.bottom + extra else start[3]
        )
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
    // Asks for a fresh dispatch, so the padding applies even if insets were sent before the
    // listener existed.
    ViewCompat.requestApplyInsets(this)
}

/** Adds the navigation bar's height to the view's bottom margin. */
fun View.applyNavigationBarMargin() {
    // Does nothing unless the view's layout params carry margins.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // The original margin is kept, so each dispatch adds the bar height to it only once.
    val base = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val lp = v.layoutParams as ViewGroup.MarginLayoutParams
        lp.bottomMargin = base + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        v.layoutParams = lp
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Runs [block] once the view has its window insets (at once if they have already come). */
fun View.onApplyInsets(block: () -> Unit) {
    // Root insets are non-null only once the view is attached and insets are known.
    if (ViewCompat.getRootWindowInsets(this) != null) {
        block()
        return
    }
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removed first, so the block runs at most once.
            v.removeOnAttachStateChangeListener(this)
            // Posted so it runs after the attach pass has delivered the insets.
            v.post(block)
        }

        override fun onViewDetachedFromWindow(v: View) {}
    })
}

/** Plays the view animation [animation] after [delay] ms for [duration] ms. */
fun View.playAnimation(animation: Int, duration: Long, delay: Long) {
    val anim = AnimationUtils.loadAnimation(context, animation)
    anim.duration = duration
    anim.startOffset = delay
    startAnimation(anim)
}

/** Shows the view by sliding it up into place with [interpolator]; [onEnd] runs when it is in place. */
fun View.revealWithInterpolator(interpolator: TimeInterpolator, duration: Long, delay: Long, onEnd: () -> Unit) {
    // Stops any running view animation, so it cannot fight the reveal.
    clearAnimation()
    visibility = View.VISIBLE
    // Starts one view height below its place, or 48 dp below while the height is still 0 (not yet
    // laid out).
    translationY = (height.takeIf { it > 0 } ?: dpToPx(context, 48)).toFloat()
    alpha = 0f
    animate().translationY(0f).alpha(1f).setInterpolator(interpolator).setDuration(duration).setStartDelay(delay)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // ViewPropertyAnimator is shared per view, so the listener is cleared to keep
                // later animate() calls from running onEnd again.
                animate().setListener(null)
                onEnd()
            }
        }).start()
}
