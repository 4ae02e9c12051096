package com.wellanix.noted.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.compose.models.raw.RawEntry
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
import unnamed.WidgetService

@RunWith(RobolectricTestRunner::class)
class EntriesListWidgetTest {

    @Test
    fun rowsAreTheBundlesEntriesWithTheTagAndFollowARefresh() {
        val (uid, widgetId) = freshUserAndWidget(EntriesListWidget::class.java)
        val store = FirebaseFirestore.getInstance()
        fun put(e: RawEntry) = store.document("users/$uid/bundles/${e.parentBundleId}/entries/${e.id}").set(e).done()
        put(RawEntry(id = "e1", title = "Milk", parentBundleId = "b", associatedTagIds = listOf("shop")))
        put(RawEntry(id = "e2", title = "Call", parentBundleId = "b", associatedTagIds = listOf("todo")))
        put(RawEntry(id = "e3", title = "Old", parentBundleId = "b", associatedTagIds = listOf("shop"), archived = true))
        put(RawEntry(id = "e4", title = "Bread", parentBundleId = "other", associatedTagIds = listOf("shop")))
        val app = RuntimeEnvironment.getApplication()
        AppComponent.componentOf(app).widgetSettingsService()
            .saveEntriesWidget(widgetId, EntriesWidgetConfig("b", listOf("shop"), EntriesWidgetConfig.OR, 0, false))

        val service = Robolectric.buildService(EntriesListRemoteViewsService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            as EntriesListViewsFactory
        factory.onDataSetChanged()
        assertEquals(listOf("Milk"), factory.rows.map { it.title })

        // An entry gains the tag; the repository's refresh broadcast reaches the provider, and the
        // host then asks the factory for its data again.
        put(RawEntry(id = "e2", title = "Call", parentBundleId = "b", associatedTagIds = listOf("todo", "shop"), lastEditedTime = 5))
        EntriesListWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)).putExtra("bundleId", "b"))
        factory.onDataSetChanged()
        assertEquals(listOf("Call", "Milk"), factory.rows.map { it.title })

        val open = factory.fillInIntent(0)
        assertEquals(WidgetService.ENTRY_SCREEN, open.component!!.className)
        assertEquals("e2", open.getStringExtra("ID"))
    }
}
