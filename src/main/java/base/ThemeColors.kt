package base

import android.content.Context
import android.util.TypedValue

/** The colours of the current theme a screen paints its bars and buttons with (null if unset). */
class ThemeColors(private val context: Context) {

    private fun resolve(attr: Int): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return null
        // A non-zero resourceId means the attribute points at a colour resource to look up;
        // otherwise data holds the colour itself.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    fun backgroundColor(): Int? = resolve(android.R.attr.colorBackground)

    /**
     * Falls back to the platform accent when the Material attribute is not in the theme.
     */
    fun accentColor(): Int? = resolve(com.google.android.material.R.attr.colorSecondary) ?: resolve(android.R.attr.colorAccent)

    fun surfaceColor(): Int? = resolve(com.google.android.material.R.attr.colorSurface)

    fun rippleColor(): Int? = resolve(android.R.attr.colorControlHighlight)

    // editor
    fun secondaryColor(): Int? = resolve(com.google.android.material.R.attr.colorSecondaryVariant) ?: accentColor()

    /** Text on the surface, softened: hints and quiet labels. */
    val onSurfaceLight: Int?
        get() = resolve(com.google.android.material.R.attr.colorOnSurface)?.let { androidx.core.graphics.ColorUtils.setAlphaComponent(it, 0x8A) }
    // end editor
}
