package configure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R
import base.BaseActivity

/**
 * Small jobs of a widget configure screen. [which] 0: the bundles list has its rows (the adapter's
 * callback), so the confirm button shows; any other: the hint box was shown or dismissed
 * (HintView's animListener), so the list is laid out again below the header.
 */
class ConfigureCallback(private val activity: BaseActivity, private val which: Int) : () -> Unit, (Boolean) -> Unit {

    override fun invoke() {
        // A layout without the list does nothing.
        val list = activity.findViewById<RecyclerView>(R.id.bundlesRecyclerViewWidget) ?: return
        // No adapter or no rows hides the confirm button.
        activity.findViewById<View>(R.id.addButton)?.visibility =
            if ((list.adapter?.itemCount ?: 0) > 0) View.VISIBLE else View.GONE
    }

    override fun invoke(visible: Boolean) {
        // The header is laid out again whether the hint was shown or dismissed, which moves the
        // list below it.
        activity.findViewById<View>(R.id.bundlesGroupHeader)?.requestLayout()
    }
}
