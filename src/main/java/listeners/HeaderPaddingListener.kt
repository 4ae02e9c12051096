package listeners

import android.app.Activity
import android.view.View
import com.wellanix.noted.R

/** Keeps a configure screen's last rows clear of the confirm button: the list's bottom padding is the button's height and margin. [which] tags the caller. */
class HeaderPaddingListener(private val activity: Activity, private val which: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        val list = activity.findViewById<View>(R.id.bundlesRecyclerViewWidget) ?: return
        val button = activity.findViewById<View>(R.id.addButton) ?: return
        // 16dp margin above and below the button. For example, a 112px button at density 2.0 gives
        // 112 + 2 * 32 = 176px.
        val space = button.height + 2 * (activity.resources.displayMetrics.density * 16).toInt()
        // Only changes padding when it differs, and posts it, so the change doesn't loop through
        // layout.
        if (list.paddingBottom != space) list.post { list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, space) }
    }
}
