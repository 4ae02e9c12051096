package listeners

import android.app.Activity
import android.view.View
import com.wellanix.noted.R

/** Keeps a configure screen's list starting below its header: the list's top padding is the header's height. [which] tags the caller. */
class HeaderLayoutChangeListener(private val activity: Activity, private val which: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        // The list comes from the activity rather than from v; the header is v, whose new height
        // is b - t.
        val list = activity.findViewById<View>(R.id.bundlesRecyclerViewWidget) ?: return
        val height = b - t
        // Posted because padding set during a layout pass asks for another layout. The inequality
        // check stops each posted pass from queueing another.
        if (list.paddingTop != height) list.post { list.setPadding(list.paddingLeft, height, list.paddingRight, list.paddingBottom) }
    }
}
