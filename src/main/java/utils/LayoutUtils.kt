package utils

import android.content.Context
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/** Sizes of the entries screen's layouts. */
object LayoutUtils {
    /** [units] steps of the 4 dp layout grid, in pixels. */
    @JvmStatic
    fun gridDimensionPx(units: Int, context: Context): Int = UiUtils.dpToPx(context, units * 4)

    /** [color] moved toward black by [amount] (0..1). */
    @JvmStatic
    fun darken(color: Int, amount: Float): Int = ColorUtils.blendARGB(color, android.graphics.Color.BLACK, amount)

    /** How many columns of at least [columnWidthDp] fit across the screen. */
    @JvmStatic
    fun spanCountForWidth(context: Context, columnWidthDp: Float): Int {
        val metrics = context.resources.displayMetrics
        // Example: 1080 px at density 2.625 is about 411 dp; 411 / 160 = 2.57 rounds to 3 columns.
        // Never below 1.
        return (metrics.widthPixels / metrics.density / columnWidthDp).roundToInt().coerceAtLeast(1)
    }
}
