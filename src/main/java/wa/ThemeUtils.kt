package wa

import android.content.Context
import helpers.resolveColor

/** Reads colours of the current theme. */
object ThemeUtils {
    /** The colour the theme gives the attribute [attr]. */
    @JvmStatic
    fun getThemeAttr(attr: Int, context: Context): Int = context.resolveColor(attr)
}
