/*
 * Supplies the rows of an entries widget. onDataSetChanged reads the widget's EntriesWidgetConfig
 * and blocks while fetching the configured bundle's entries. It drops archived entries and those
 * failing the tag filter, then sorts what is left. The other factory methods read the resulting
 * rows by position. fillInIntent and getViewAt re-read the config on each call.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.RawEntry
import kotlinx.coroutines.runBlocking

/**
 * The rows of one entries widget: the entries of its bundle that are not archived and pass its tag
 * filter, pinned first, then the most recently edited.
 */
class EntriesListViewsFactory(
    private val context: Context,
    intent: Intent,
    private val authService: FirebaseAuthService,
    private val bundlesRepository: BundleRepository,
    private val entriesRepository: ServiceClient,
    private val remindersRepository: database.ReminderManager,
    private val localSettingsService: PreferencesStore,
    private val widgetSettingsService: WidgetSettingsService,
) : RemoteViewsService.RemoteViewsFactory {

    private val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    var rows: List<RawEntry> = emptyList()
        private set

    override fun onCreate() {}

    override fun onDataSetChanged() {
        val config = widgetSettingsService.entriesWidgetConfig(widgetId)
        // Without a signed-in user or a configured bundle, the widget shows no rows and nothing is
        // fetched.
        if (authService.currentUser() == null || config.bundleId.isEmpty()) {
            rows = emptyList()
            return
        }
        // Sorting by descending Boolean puts pinned entries first, then newer lastEditedTime
        // within each group. For example, (unpinned, 5), (pinned, 1) and (pinned, 3) order as
        // pinned 3, pinned 1, unpinned 5.
        rows = runBlocking { entriesRepository.fetchEntries(config.bundleId) }
            .filter { !it.archived && config.matches(tagIdsOf(it)) }
            .sortedWith(compareByDescending<RawEntry> { it.isPinned }.thenByDescending { it.lastEditedTime })
    }

    /**
     * Uses the tag id list when it is present. When it is null, falls back to the single
     * associatedTagId, dropped if empty. An untagged entry therefore gives an empty list and fails
     * any non-empty tag filter, AND or OR.
     */
    private fun tagIdsOf(entry: RawEntry): List<String> =
        entry.associatedTagIds ?: listOf(entry.associatedTagId).filter { it.isNotEmpty() }

    override fun onDestroy() {
        rows = emptyList()
    }

    override fun getCount(): Int = rows.size

    /** Opens the row's entry in the editor; merged into the widget's pending intent template. */
    fun fillInIntent(position: Int): Intent = rows[position].let {
        // The entry's parentBundleId is used first, and a null one falls back to the widget's
        // configured bundle. joinToString uses its default ", " separator, so several tag ids
        // travel as one string.
        Intent().setClassName(context, WidgetService.ENTRY_SCREEN)
            .putExtra("ID", it.id)
            .putExtra("id", it.parentBundleId ?: widgetSettingsService.entriesWidgetConfig(widgetId).bundleId)
            .putExtra("tagid", tagIdsOf(it).joinToString())
            .putExtra("entry_title", it.title)
    }

    override fun getViewAt(position: Int): RemoteViews {
        val entry = rows[position]
        val theme = widgetSettingsService.entriesWidgetConfig(widgetId).theme
        return RemoteViews(context.packageName, R.layout.widget_list_item).apply {
            setTextViewText(R.id.widget_item_title, entry.title)
            // lineSequence yields at least one line, so empty content gives an empty subtitle
            // rather than the "" fallback.
            setTextViewText(R.id.widget_item_subtitle, entry.content.lineSequence().firstOrNull() ?: "")
            setTextColor(R.id.widget_item_title, WidgetService.textColor(theme))
            setOnClickFillInIntent(R.id.widget_item, fillInIntent(position))
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Taken from the entry id string, so an entry keeps its item id across reloads.
     */
    override fun getItemId(position: Int): Long = rows[position].id.hashCode().toLong()

    override fun hasStableIds(): Boolean = true
}
