package viewtools

import android.view.View

/** setMargins for Java callers: null keeps a margin; [mask] marks the sides left as they are. */
object ViewUtils {
    @JvmStatic
    fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
        view.setMargins(left.takeIf { mask and 1 == 0 }, top.takeIf { mask and 2 == 0 },
            right.takeIf { mask and 4 == 0 }, bottom.takeIf { mask and 8 == 0 })
}
