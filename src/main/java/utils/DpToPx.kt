package utils

import android.content.Context
import kotlin.math.roundToInt

/**
 * Rounds to nearest: 3 dp at density 2.625 is 7.875, giving 8 px.
 */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

/** [dp] in pixels of this context's display. */
@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)
