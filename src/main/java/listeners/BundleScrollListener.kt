package listeners

import androidx.recyclerview.widget.RecyclerView
import com.wellanix.noted.activities.ActivityBundles

/**
 * Follows the home list's scroll ([scrolledY], px from the top) and scales the screen with an
 * offset ([applyOffset]): none while scrolling.
 */
class BundleScrollListener(private val activity: ActivityBundles) : RecyclerView.OnScrollListener() {

    var scrolledY = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Never below 0, even when dy would pass the top.
        scrolledY = (scrolledY + dy).coerceAtLeast(0)
        // While scrolling the offset is always 0.
        applyOffset(0f)
    }

    fun applyOffset(offset: Float) = activity.applyScaleOffset(offset)
}
