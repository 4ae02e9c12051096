package listeners

import adapters.BundlesAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.wellanix.noted.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import tags.TagSelectorHelper
import unnamed.AppComponent
import unnamed.EntriesWidgetConfig

/**
 * Fills a configure screen's bundle list from the user's bundles and keeps it following them until
 * the screen is destroyed. The first time the bundles arrive, the bundle of [config] (a widget set
 * up before) or else [bundleId] is chosen, with the configured tags. [which] tags the caller.
 */
class BundlesLoader(
    private val activity: BaseActivity,
    private val config: Ref.ObjectRef<EntriesWidgetConfig>,
    private val bundleId: String?,
    private val which: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        // A screen already closing gets no list and no listener.
        if (activity.isFinishing || activity.isDestroyed) return@withContext
        val list = activity.findViewById<RecyclerView>(R.id.bundlesRecyclerViewWidget) ?: return@withContext
        val adapter = list.adapter as? BundlesAdapter ?: return@withContext
        // The preset is applied only on the first update, so later updates do not override the
        // user's choice.
        var first = true
        val uiScope = MainScope()
        val registration = AppComponent.componentOf(activity).bundleRepository().observeBundles(uiScope) { bundles ->
            adapter.setItems(bundles.filterNotNull())
            adapter.prepareItems()
            adapter.refreshItems()
            if (first) {
                first = false
                // An empty bundle id in the config counts as none, and [bundleId] is used.
                val preset = config.element?.bundleId?.takeIf { it.isNotEmpty() } ?: bundleId
                // The configured tags are selected only when a config exists.
                config.element?.let { c -> activity.findViewById<RecyclerView>(R.id.widgetTagSelector)?.let { TagSelectorHelper.of(it)?.select(c.tagIds) } }
                // With no preset, nothing is selected.
                if (preset != null) adapter.selectionTracker?.select(adapter.keyOf(preset))
            }
        }
        // The bundles listener lives until the screen is destroyed and is removed then.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) registration.remove()
        })
    }
}
