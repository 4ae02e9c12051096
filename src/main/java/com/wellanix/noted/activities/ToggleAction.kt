/*
 * When enabled, runs ActivityBundlesHelper and then sets templateDeleteState to true. Otherwise it
 * calls showChangelogIfNeeded.
 */
package com.wellanix.noted.Activities

import dialogs.ActivityBundlesHelper

internal class ToggleAction(
    private val enabled: Boolean,
    private val bundles: ActivityBundles
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            ActivityBundlesHelper(bundles).execute()
            bundles.templateDeleteState.value = true
        } else {
            bundles.showChangelogIfNeeded()
        }
    }
}
