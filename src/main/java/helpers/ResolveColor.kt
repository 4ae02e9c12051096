package helpers

import android.content.Context
import android.util.TypedValue

/** The colour the current theme gives the attribute [attr] (e.g. R.attr.surfaceAtMidElevation). */
fun Context.resolveColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
