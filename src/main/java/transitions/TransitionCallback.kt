package transitions

import android.app.Activity
import android.view.View
import com.wellanix.noted.R

/** Lifts a configure screen's header above the list while the list is scrolled away from its top. [which] tags the caller. */
class TransitionCallback(private val activity: Activity, private val which: Int) : (Boolean) -> Unit {
    override fun invoke(scrolled: Boolean) {
        // A screen without this header has nothing to lift.
        val header = activity.findViewById<View>(R.id.bundlesGroupHeader) ?: return
        // 4 dp in pixels, e.g. 16 px at density 4.
        header.elevation = if (scrolled) activity.resources.displayMetrics.density * 4 else 0f
    }
}
