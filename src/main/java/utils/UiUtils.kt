package utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import extensions.toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import kotlin.math.roundToInt

/** Small view helpers shared by the custom views and screens. */
object UiUtils {
    /** [dp] density-independent pixels in pixels of this display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = utils.dpToPx(context, dp)

    /** [color] with its alpha scaled by [factor] (0..1): a softer shade of the same colour. */
    @JvmStatic
    fun adjustColor(color: Int, factor: Float): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

    /**
     * Same as dpToPx(context, dp) with the arguments in the other order.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = dpToPx(context, dp)

    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    @JvmStatic
    fun showToast(message: String, context: Context) = context.toast(message)

    /** A short message for the user when no screen is at hand: a toast on the main thread. */
    @JvmStatic
    fun showMessage(message: String) {
        // Uses the default FirebaseApp's context; if it is not initialised, getInstance throws and
        // the message is dropped quietly.
        runCatching { com.google.firebase.FirebaseApp.getInstance().applicationContext }.getOrNull()?.toast(message)
    }

    /** Plays the animation [anim] on [view] and then sets it to [visibility] (GONE or INVISIBLE). */
    @JvmStatic
    fun fadeOut(view: View, visibility: Int, anim: Int, duration: Long, delay: Long) {
        // A view that is not visible just takes the new visibility, without animation.
        if (view.visibility != View.VISIBLE) { view.visibility = visibility; return }
        val animation = AnimationUtils.loadAnimation(view.context, anim)
        animation.duration = duration
        animation.startOffset = delay
        view.startAnimation(animation)
        view.visibility = visibility
    }

    /** Shows [view] with the animation [anim]; [onEnd] runs once it is visible. */
    @JvmStatic
    fun fadeIn(view: View, anim: Int, interpolator: Interpolator, duration: Long, delay: Long, onEnd: () -> Unit) {
        // Already visible: no animation, and onEnd runs at once.
        if (view.visibility == View.VISIBLE) { onEnd(); return }
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(view.context, anim)
        animation.interpolator = interpolator
        animation.duration = duration
        animation.startOffset = delay
        view.startAnimation(animation)
        // onEnd runs as soon as the animation starts, not when it ends.
        onEnd()
    }

    /** Adds the system bars' height to [view]'s padding at the chosen edges. */
    @JvmStatic
    fun setPadding(view: View, top: Boolean = false, bottom: Boolean = false) {
        // The original padding is captured once, so repeated inset passes add the bars to it
        // instead of stacking.
        val start = intArrayOf(view.paddingTop, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = start[0] + if (top) bars.top else 0, bottom = start[1] + if (bottom) bars.bottom else 0)
            // Insets are returned unconsumed, so children still receive them.
            insets
        }
    }

    /** Adds the system bars' height to [view]'s margins at the chosen edges. */
    @JvmStatic
    fun setMargin(view: View, top: Boolean = false, bottom: Boolean = false) {
        // Views whose params carry no margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Captured once, so each inset pass adds the bars to the original margins, not to the last
        // result.
        val start = intArrayOf(params.topMargin, params.bottomMargin)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = start[0] + if (top) bars.top else 0
                bottomMargin = start[1] + if (bottom) bars.bottom else 0
            }
            insets
        }
    }
}
