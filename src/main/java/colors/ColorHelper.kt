package colors

import androidx.core.graphics.ColorUtils

/** Colour arithmetic shared by the entry previews. */
object ColorHelper {
    /** [color] with its alpha set to [factor] (0..1) of opaque. */
    @JvmStatic
    fun adjustAlpha(color: Int, factor: Float): Int =
        ColorUtils.setAlphaComponent(color, (factor.coerceIn(0f, 1f) * 255).toInt())
}
