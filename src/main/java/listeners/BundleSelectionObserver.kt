package listeners

import adapters.BundlesAdapter
import android.app.Activity
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.R
import tags.TagSelectorHelper

/** The entries widget screen's bundle choice changed: the tag picker shows the chosen bundle's tags. */
class BundleSelectionObserver(private val activity: Activity) : SelectionTracker.SelectionObserver<Long>() {
    override fun onSelectionChanged() {
        val list = activity.findViewById<RecyclerView>(R.id.bundlesRecyclerViewWidget) ?: return
        // Only the first selected bundle counts; with none, null is passed.
        val bundle = (list.adapter as? BundlesAdapter)?.selectedBundles()?.firstOrNull()
        // Nothing happens if the tag selector is not on this screen.
        TagSelectorHelper.of(activity.findViewById(R.id.widgetTagSelector) ?: return)?.showTagsOf(bundle?.id)
    }
}
