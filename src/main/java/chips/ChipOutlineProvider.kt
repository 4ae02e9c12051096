package chips

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Pill outline, [width] by [height], that a ChipSelectorView clips to. */
class ChipOutlineProvider(private val width: Int, private val height: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // A corner radius of half the height makes the ends full semicircles, e.g. 32 px tall
        // gives a radius of 16.
        outline.setRoundRect(0, 0, width, height, height / 2f)
    }
}
