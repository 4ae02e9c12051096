/*
 * Builds and pushes the RemoteViews of the bundles and entries list widgets. Each update method
 * reads the widget's theme and transparency from WidgetSettingsService, then passes them to
 * listViews along with its RemoteViewsService class and target screen. It then hands the result to
 * AppWidgetManager. listViews gives each widget its own adapter intent and its own click template,
 * so updating one widget doesn't replace another's.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.RemoteViews
import com.wellanix.noted.R
import com.wellanix.noted.widget.bundleslist.BundlesListRemoteViewsService
import com.wellanix.noted.widget.entrieslist.EntriesListRemoteViewsService

/**
 * Builds a placed widget's RemoteViews: its list, fed by the widget's RemoteViewsService, the
 * theme and background of its settings, and a row tap template that opens the bundle or entry.
 */
class WidgetService(
    private val context: Context,
    private val widgetSettingsService: WidgetSettingsService,
) {

    fun updateBundlesWidget(manager: AppWidgetManager, widgetId: Int) {
        // The bundles widget reads theme and transparency with two lookups; the entries widget
        // below gets both from one config.
        val views = listViews(widgetId, BundlesListRemoteViewsService::class.java, BUNDLE_SCREEN,
            context.getString(R.string.widget_bundles_title),
            widgetSettingsService.bundlesWidgetTheme(widgetId), widgetSettingsService.isTransparent(widgetId))
        manager.updateAppWidget(widgetId, views)
        // updateAppWidget only replaces the layout; this asks the list's factory to reload its
        // rows as well.
        manager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list)
    }

    fun updateEntriesWidget(manager: AppWidgetManager, widgetId: Int) {
        val config = widgetSettingsService.entriesWidgetConfig(widgetId)
        val views = listViews(widgetId, EntriesListRemoteViewsService::class.java, ENTRY_SCREEN,
            context.getString(R.string.widget_entries_title), config.theme, config.isTransparent)
        manager.updateAppWidget(widgetId, views)
        manager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_list)
    }

    private fun listViews(widgetId: Int, service: Class<*>, screen: String, title: String, theme: Int, transparent: Boolean): RemoteViews {
        // The data uri makes each widget's adapter intent distinct, so each gets its own factory.
        val adapter = Intent(context, service)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Intent equality ignores extras, so without this data every widget's adapter intent would
        // match the same one.
        adapter.data = Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME))
        // Using the widget id as the request code keeps one PendingIntent per widget; the template
        // must be mutable for the platform to merge a row's fill-in intent into it.
        val template = PendingIntent.getActivity(context, widgetId, Intent().setClassName(context, screen),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        return RemoteViews(context.packageName, R.layout.widget_list).apply {
            setTextViewText(R.id.widget_title, title)
            setTextColor(R.id.widget_title, textColor(theme))
            // RemoteViews can only set the background by naming a view method to call.
            setInt(R.id.widget_root, "setBackgroundColor", backgroundColor(theme, transparent))
            setRemoteAdapter(R.id.widget_list, adapter)
            setEmptyView(R.id.widget_list, R.id.widget_empty)
            setPendingIntentTemplate(R.id.widget_list, template)
        }
    }

    companion object {
        const val BUNDLE_SCREEN = "com.wellanix.noted.activities.ActivityEntries"
        const val ENTRY_SCREEN = "com.wellanix.noted.activities.ActivityEditEntry"

        /** Theme 0 is light, 1 dark, 2 oled (black). */
        fun textColor(theme: Int): Int = if (theme == 0) Color.parseColor("#202124") else Color.WHITE

        /**
         * Transparency wins over any theme; theme 1 uses the light theme's text value, and any
         * other value falls to white.
         */
        fun backgroundColor(theme: Int, transparent: Boolean): Int = when {
            transparent -> Color.TRANSPARENT
            theme == 1 -> Color.parseColor("#202124")
            theme == 2 -> Color.BLACK
            else -> Color.WHITE
        }
    }
}
