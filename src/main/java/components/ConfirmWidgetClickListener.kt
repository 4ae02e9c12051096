/*
 * Both configure screens end the same way: the widget id comes from the launching intent, the
 * screen's choices are read from its binding by kind, saved through the app component's widget
 * settings service and the widget redrawn through its widget service. Any early return leaves the
 * screen open with no result set.
 */
package components

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import adapters.BundlesAdapter
import com.wellanix.noted.widget.bundleslist.BundlesWidgetConfigureActivity
import com.wellanix.noted.widget.entrieslist.EntriesListWidgetConfigureActivity
import extensions.showToast
import tags.TagSelectorHelper
import unnamed.AppComponent
import unnamed.EntriesWidgetConfig

/**
 * The confirm button of a widget configure screen: stores the choice for the widget being placed,
 * draws the widget with it, answers RESULT_OK with the widget id and closes the screen.
 * [which] 3 is the bundles widget screen, 4 the entries widget screen.
 */
class ConfirmWidgetClickListener(private val activity: Activity, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val widgetId = activity.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Without a widget id from the host there is nothing to configure, so the tap does
        // nothing.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
        val component = AppComponent.componentOf(activity)
        val manager = AppWidgetManager.getInstance(activity)
        when (which) {
            3 -> {
                // [which] must match the activity's class, or this cast throws.
                val binding = (activity as BundlesWidgetConfigureActivity).activityBinding
                val chosen = (binding.bundlesRecyclerViewWidget.adapter as BundlesAdapter).selectedBundles()
                // An empty choice only shows a toast; no result is set and the screen stays open.
                if (chosen.isEmpty()) return showToast(activity, "Choose at least one bundle.")
                // With no theme picked, theme 0 is stored.
                val theme = binding.widgetThemeSelector.selectedOption?.id ?: 0
                component.widgetSettingsService().saveBundlesWidget(widgetId, chosen.map { it.id }, theme, false)
                component.widgetService().updateBundlesWidget(manager, widgetId)
            }
            4 -> {
                val binding = (activity as EntriesListWidgetConfigureActivity).activityBinding
                // Only the first chosen bundle is used for the entries widget.
                val bundle = (binding.bundlesRecyclerViewWidget.adapter as BundlesAdapter).selectedBundles().firstOrNull()
                    ?: return showToast(activity, "Choose a bundle.")
                val tags = TagSelectorHelper.of(binding.widgetTagSelector)?.selectedTagIds().orEmpty()
                // With no filter mode picked, EntriesWidgetConfig.OR is stored.
                val config = EntriesWidgetConfig(
                    bundle.id, tags,
                    binding.widgetEntriesListFilterMode.selectedOption?.id ?: EntriesWidgetConfig.OR,
                    binding.widgetThemeSelector.selectedOption?.id ?: 0,
                    binding.transparentBackground.isChecked,
                )
                component.widgetSettingsService().saveEntriesWidget(widgetId, config)
                component.widgetService().updateEntriesWidget(manager, widgetId)
            }
            else -> return
        }
        // Reached only after branch 3 or 4 has saved and redrawn; the host looks for the widget id
        // in the result intent.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        activity.finish()
    }
}
