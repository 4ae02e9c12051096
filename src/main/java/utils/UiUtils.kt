package utils

import android.content.Context
import android.graphics.Color
import kotlin.math.roundToInt

/** Small view helpers shared by the custom views and screens. */
object UiUtils {
    /** [dp] density-independent pixels in pixels of this display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** [color] with its alpha scaled by [factor] (0..1): a softer shade of the same colour. */
    @JvmStatic
    fun adjustColor(color: Int, factor: Float): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
