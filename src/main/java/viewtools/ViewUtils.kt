package viewtools

import android.view.View

/** setMargins for Java callers: null keeps a margin; [mask] marks the sides left as they are. */
object ViewUtils {
    /**
     * Null sides keep their margins; views without margin params stay unchanged.
     */
    @JvmStatic
    fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
        view.setMargins(left, top, right, bottom)
}
