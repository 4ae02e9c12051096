package metrics

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/** Sizes, colours and timing the editor works with. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = utils.dpToPx(context, dp)

    @JvmStatic
    fun colorStateListOf(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** [color] at [alpha] (0..1) of full opacity. */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Float): Int = ColorUtils.setAlphaComponent(color, (alpha * 255).roundToInt())

    /** Runs [action] on the main thread after [delay] ms unless [activity] is gone by then. */
    @JvmStatic
    fun runDelayed(activity: Activity, delay: Long, action: () -> Unit) {
        // The pending post keeps the activity reachable until it runs; the isDestroyed check skips
        // the action for a closed screen.
        Handler(Looper.getMainLooper()).postDelayed({ if (!activity.isDestroyed) action() }, delay)
    }
}
