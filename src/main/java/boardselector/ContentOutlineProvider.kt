package boardselector

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Pill outline of a BoardSelector's content, [width] by [height], that the view clips to. */
class ContentOutlineProvider(private val width: Int, private val owner: View, private val height: Int) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // A radius of half the height makes semicircular ends. Example: 200 by 48 gives radius 24.
        // The given size is used, not the view's.
        outline.setRoundRect(0, 0, width, height, height / 2f)
    }
}
