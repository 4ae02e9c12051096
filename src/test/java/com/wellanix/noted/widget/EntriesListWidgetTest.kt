/*
 * Stores four entries and two bundles for a fresh user, then configures the widget with bundle "b"
 * and tag "shop". The test checks the saved config and that only the matching entry becomes a row.
 * It then retags a second entry, delivers an update broadcast to the provider, and reloads the
 * factory. The rows must now show both entries in order. Tapping row 0 must open ActivityEditEntry
 * on that entry with its title filled in.
 */
package com.wellanix.noted.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import android.app.Activity
import android.widget.TextView
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawEntry
import com.wellanix.noted.compose.models.raw.RawTag
import com.wellanix.noted.widget.entrieslist.EntriesListWidgetConfigureActivity
import com.wellanix.noted.activities.ActivityEditEntry
import org.robolectric.Shadows.shadowOf
import com.wellanix.noted.widget.entrieslist.EntriesListRemoteViewsService
import com.wellanix.noted.widget.entrieslist.EntriesListWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.EntriesListViewsFactory
import unnamed.EntriesWidgetConfig

@RunWith(RobolectricTestRunner::class)
class EntriesListWidgetTest {

    @Test
    fun rowsAreTheBundlesEntriesWithTheTagAndFollowARefresh() {
        val (uid, widgetId) = freshUserAndWidget(EntriesListWidget::class.java)
        val store = FirebaseFirestore.getInstance()
        // Writes an entry at the path built from its parent bundle and id, then idles the looper.
        fun put(e: RawEntry) = store.document("users/$uid/bundles/${e.parentBundleId}/entries/${e.id}").set(e).done()
        // Only e1 should match at first: e2 lacks "shop", e3 is archived, and e4 sits in another
        // bundle.
        put(RawEntry(id = "e1", title = "Milk", parentBundleId = "b", associatedTagIds = listOf("shop")))
        put(RawEntry(id = "e2", title = "Call", parentBundleId = "b", associatedTagIds = listOf("todo")))
        put(RawEntry(id = "e3", title = "Old", parentBundleId = "b", associatedTagIds = listOf("shop"), archived = true))
        put(RawEntry(id = "e4", title = "Bread", parentBundleId = "other", associatedTagIds = listOf("shop")))
        // "b" subscribes to both tags, which is why the tag selector shows two items.
        store.document("users/$uid/bundles/b").set(RawBundle(id = "b", name = "Groceries", subscribedGlobalTagIds = listOf("shop", "todo"))).done()
        // The second bundle is what makes the bundle list reach two rows.
        store.document("users/$uid/bundles/other").set(RawBundle(id = "other", name = "Other")).done()
        listOf("shop" to "Shop", "todo" to "Todo").forEach { (id, name) -> store.document("users/$uid/tags/$id").set(RawTag(id = id, name = name)).done() }
        // The configure screen of the placed widget: pick the bundle, then its tag, confirm.
        val screen = Robolectric.buildActivity(EntriesListWidgetConfigureActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        val list = screen.activityBinding.bundlesRecyclerViewWidget
        settleUntil { list.adapter!!.itemCount == 2 }
        tapRow(list, "Groceries")
        val tags = screen.activityBinding.widgetTagSelector
        settleUntil { tags.adapter!!.itemCount == 2 }
        // measure(0, 0) is UNSPECIFIED in both directions; the layout then places the children so
        // that one can be clicked.
        tags.measure(0, 0); tags.layout(0, 0, 1080, 200)
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "Shop" }.performClick()
        screen.activityBinding.addButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val app = RuntimeEnvironment.getApplication()
        val config = AppComponent.componentOf(app).widgetSettingsService().entriesWidgetConfig(widgetId)
        // All three parts of the config are checked at once: the bundle, the single tag and the
        // filter mode.
        assertEquals(listOf("b", "shop", EntriesWidgetConfig.OR), listOf(config.bundleId, config.tagIds.single(), config.filterMode))

        val service = Robolectric.buildService(EntriesListRemoteViewsService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            as EntriesListViewsFactory
        factory.onDataSetChanged()
        assertEquals(listOf("Milk"), factory.rows.map { it.title })

        // An entry gains the tag; the repository's refresh broadcast reaches the provider, and the
        // host then asks the factory for its data again.
        put(RawEntry(id = "e2", title = "Call", parentBundleId = "b", associatedTagIds = listOf("todo", "shop"), lastEditedTime = 5))
        // A new provider instance receives APPWIDGET_UPDATE for this widget id with the bundle's
        // id, as the refresh broadcast would carry them.
        EntriesListWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)).putExtra("bundleId", "b"))
        // The factory is reloaded by hand, as the host would do after the update.
        factory.onDataSetChanged()
        // The order is asserted, so row 0 is Call, which the tap below relies on.
        assertEquals(listOf("Call", "Milk"), factory.rows.map { it.title })

        val opened = tapWidgetRow(widgetId, factory.fillInIntent(0)) as ActivityEditEntry
        // The "ID" extra carries the entry id, and the title field must show the stored title.
        assertEquals(listOf("e2", "Call"), listOf(opened.intent.getStringExtra("ID"), opened.activityBinding.titleEditText.text.toString()))
    }
}
