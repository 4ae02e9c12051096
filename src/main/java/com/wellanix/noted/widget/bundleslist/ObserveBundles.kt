package com.wellanix.noted.widget.bundleslist

import kotlinx.coroutines.MainScope
import unnamed.AppComponent

/** Fills [activity]'s bundle list from the user's bundles and keeps it following them (its subscription). */
fun observeBundles(activity: BundlesWidgetConfigureActivity) {
    if (activity.isFinishing || activity.isDestroyed) return
    // Removing the old subscription first keeps repeated calls from stacking listeners.
    activity.subscription?.remove()
    activity.subscription = AppComponent.componentOf(activity).bundleRepository().observeBundles(MainScope()) { bundles ->
        activity.adapter?.let {
            // Null bundles are left out of the list.
            it.submitList(bundles.filterNotNull())
            it.setItems()
            it.refresh()
        }
    }
}
