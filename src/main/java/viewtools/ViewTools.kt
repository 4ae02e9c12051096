package viewtools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/** What a screen started with: when, and whether the night theme was on. */
class SessionState(val startedAt: Long, val nightMode: Boolean)

/**
 * The night flag reflects the configuration at the moment of the call.
 */
fun Activity.currentSessionState() = SessionState(
    System.currentTimeMillis(),
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
)

fun View.makeVisible() { visibility = View.VISIBLE }

fun View.makeGone() { visibility = View.GONE }

/** Sets the given margins, keeping the others. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // A null argument keeps that side's current margin.
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Reassigning the params requests a layout so the new margins take effect.
    layoutParams = params
}

/** Shows the view and fades it in; [onEnd] runs when the fade is over. */
fun View.fadeIn(interpolator: Interpolator? = null, duration: Long = 200L, onEnd: (() -> Unit)? = null) {
    // Alpha is not reset, so the fade starts from the view's current alpha.
    visibility = View.VISIBLE
    // A cancelled fade's end action does not run, so only this call's onEnd fires.
    animate().cancel()
    animate().alpha(1f).setDuration(duration).setInterpolator(interpolator)
        .withEndAction { onEnd?.invoke() }.start()
}

/** Fades the view out (it stays in the layout, invisible). */
fun View.fadeOut(duration: Long = 200L, onEnd: (() -> Unit)? = null) {
    // Visibility is left as it is; only alpha goes to 0.
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { onEnd?.invoke() }.start()
}

private fun View.animateHeight(from: Int, to: Int, duration: Long, onEnd: (() -> Unit)?, end: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration
        // Each frame sets the height, which makes the parent lay out again.
        addUpdateListener { a -> updateLayoutParams<ViewGroup.LayoutParams> { height = a.animatedValue as Int } }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                end()
                onEnd?.invoke()
            }
        })
        start()
    }
}

/** Grows the view from nothing to its natural height. */
fun View.expand(duration: Long = 200L, onEnd: (() -> Unit)? = null) {
    val width = (parent as? View)?.width ?: 0
    // Measured at the parent's width so wrapped text gets its real height; without a laid-out
    // parent the width is unconstrained.
    measure(View.MeasureSpec.makeMeasureSpec(width, if (width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val target = measuredHeight
    // Height 0 before the view becomes visible, so it never flashes at full size.
    updateLayoutParams<ViewGroup.LayoutParams> { height = 0 }
    visibility = View.VISIBLE
    // Ends at WRAP_CONTENT so later content changes resize the view.
    animateHeight(0, target, duration, onEnd) { updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT } }
}

/** Shrinks the view to nothing; with [gone] it leaves the layout at the end. */
fun View.collapse(duration: Long = 200L, gone: Boolean = true, onEnd: (() -> Unit)? = null) {
    // Starts from the current laid-out height; a view not yet laid out has 0 and does not animate.
    animateHeight(height, 0, duration, onEnd) {
        // Without gone the view stays visible at height 0.
        if (gone) {
            visibility = View.GONE
            updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }
}

/**
 * Pads the view by the system bars' insets on the sides in [sides]: 1 left, 2 bottom, 4 right,
 * 8 top, added to its own padding.
 */
fun View.applySystemInsets(sides: Int) {
    // Own padding captured once. Example: sides = 10 (8 + 2) pads top and bottom.
    val l = paddingLeft; val t = paddingTop; val r = paddingRight; val b = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            l + if (sides and 1 != 0) bars.left else 0,
            t + if (sides and 8 != 0) bars.top else 0,
            r + if (sides and 4 != 0) bars.right else 0,
            b + if (sides and 2 != 0) bars.bottom else 0)
        insets
    }
}

/** Lifts the view's bottom margin by the navigation bar's height. */
fun View.applyBottomInsetMargin() {
    // Base margin captured once; without margin params it is 0 and setMargins changes nothing.
    val base = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        v.setMargins(bottom = base + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
}
