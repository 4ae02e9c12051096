/*
 * Supplies the rows of a bundles widget. onDataSetChanged blocks on a Firestore query, which the
 * factory contract allows there. It then keeps the bundles the widget chose that still exist, in
 * the chosen order. getCount, getViewAt, getItemId and fillInIntent all read that rows list by
 * position.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.RawBundle
import kotlinx.coroutines.runBlocking

/** The rows of one bundles widget: the bundles its configuration chose, in the chosen order. */
class BundlesListViewsFactory(
    private val context: Context,
    intent: Intent,
    private val authService: FirebaseAuthService,
    private val bundlesRepository: BundleRepository,
    private val localSettingsService: PreferencesStore,
    private val widgetSettingsService: WidgetSettingsService,
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent carries no widget id.
     */
    private val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
    var rows: List<RawBundle> = emptyList()
        private set

    override fun onCreate() {}

    override fun onDataSetChanged() {
        // With nobody signed in, the widget shows no rows and nothing is fetched.
        if (authService.currentUser() == null) {
            rows = emptyList()
            return
        }
        val chosen = widgetSettingsService.bundlesWidgetBundleIds(widgetId)
        val bundles = runBlocking {
            bundlesRepository.store.fetchQuery("bundles", { it.toObject(RawBundle::class.java) }, Source.DEFAULT)
        }.associateBy { it.id }
        // Indexing by id lets the chosen order decide the result. For example, chosen [b, a, x]
        // with stored bundles a and b gives rows [b, a]; x is dropped because it no longer exists.
        rows = chosen.mapNotNull { bundles[it] }
    }

    override fun onDestroy() {
        rows = emptyList()
    }

    override fun getCount(): Int = rows.size

    /** Opens the row's bundle; merged into the widget's pending intent template. */
    fun fillInIntent(position: Int): Intent = rows[position].let {
        // These extras are merged into the widget's pending intent template when the row is
        // tapped.
        Intent().setClassName(context, WidgetService.BUNDLE_SCREEN).putExtra("id", it.id).putExtra("name", it.name)
    }

    override fun getViewAt(position: Int): RemoteViews {
        val bundle = rows[position]
        return RemoteViews(context.packageName, R.layout.widget_list_item).apply {
            setTextViewText(R.id.widget_item_title, bundle.name)
            setTextViewText(R.id.widget_item_subtitle, bundle.description ?: "")
            // The theme is read from settings each time a row is built, so rows rebuilt after a
            // theme change get the new colour.
            setTextColor(R.id.widget_item_title, WidgetService.textColor(widgetSettingsService.bundlesWidgetTheme(widgetId)))
            setOnClickFillInIntent(R.id.widget_item, fillInIntent(position))
        }
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Taken from the bundle id string, so a bundle keeps its item id across reloads.
     */
    override fun getItemId(position: Int): Long = rows[position].id.hashCode().toLong()

    override fun hasStableIds(): Boolean = true
}
