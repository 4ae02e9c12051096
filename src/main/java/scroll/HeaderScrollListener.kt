package scroll

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * Follows the scrolling of a configure screen's list: each scroll step goes to [dragHandler] (which
 * moves the header), and [transitionListener] hears when the list leaves its top (true) or comes
 * back to it (false).
 */
class HeaderScrollListener(private val activity: Activity, private val recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {

    var dragHandler: ((Int) -> Unit)? = null
    var transitionListener: ((Boolean) -> Unit)? = null
    private var scrolled = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        dragHandler?.invoke(dy)
        val away = recyclerView.canScrollVertically(-1)
        if (away != scrolled) {
            scrolled = away
            transitionListener?.invoke(away)
        }
    }

    /** Shows the header whole again (after its content changed). */
    fun reset() {
        dragHandler?.invoke(Int.MIN_VALUE)
    }
}
