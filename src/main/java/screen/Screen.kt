package screen

import android.content.Context

/** How many columns of [columnWidthDp] fit across the screen (rounded down, at least 1). */
fun columnCountForWidth(columnWidthDp: Float, context: Context): Int {
    val metrics = context.resources.displayMetrics
    val widthDp = metrics.widthPixels / metrics.density
    return (widthDp / columnWidthDp).toInt().coerceAtLeast(1)
}
