/*
 * Creates a user and a bound widget id, stores three bundles, and drives the configure screen to
 * pick Recipes and then Work. It checks the OK result, the widget id returned, and that the ids
 * are saved in tap order. It then gets the widget's factory from the RemoteViewsService and loads
 * it. The rows must follow the saved order, and tapping the second row must open ActivityEntries
 * on Work.
 */
package com.wellanix.noted.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.app.Activity
import com.wellanix.noted.widget.bundleslist.BundlesWidgetConfigureActivity
import com.wellanix.noted.activities.ActivityEntries
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.widget.bundleslist.BundlesListRemoteViewsService
import com.wellanix.noted.widget.bundleslist.BundlesWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.BundlesListViewsFactory

@RunWith(RobolectricTestRunner::class)
class BundlesWidgetTest {

    @Test
    fun configuredBundlesAreTheRowsAndATapOpensTheBundle() {
        val (uid, widgetId) = freshUserAndWidget(BundlesWidget::class.java)
        val store = FirebaseFirestore.getInstance()
        listOf("a" to "Work", "b" to "Home", "c" to "Recipes").forEach { (id, name) ->
            store.document("users/$uid/bundles/$id").set(RawBundle(id = id, name = name)).done()
        }
        // The host starts the configure screen for the placed widget: pick two bundles, confirm.
        val screen = Robolectric.buildActivity(BundlesWidgetConfigureActivity::class.java,
            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        val list = screen.activityBinding.bundlesRecyclerViewWidget
        // The list fills asynchronously; settleUntil polls up to 100 times before it fails.
        settleUntil { list.adapter!!.itemCount == 3 }
        tapRow(list, "Recipes")
        // The tap order is the saved order: Recipes ("c") before Work ("a"), as asserted below.
        tapRow(list, "Work")
        screen.activityBinding.addButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The default of -1 makes a missing id extra fail the assertion.
        assertEquals(widgetId, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(screen.isFinishing)
        assertEquals(listOf("c", "a"), AppComponent.componentOf(screen).widgetSettingsService().bundlesWidgetBundleIds(widgetId))

        val service = Robolectric.buildService(BundlesListRemoteViewsService::class.java).create().get()
        val factory = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            as BundlesListViewsFactory
        // Called as the host does before it reads rows; without it the rows are not loaded.
        factory.onDataSetChanged()

        assertEquals(listOf("Recipes", "Work"), factory.rows.map { it.name })
        // Row 1 is Work; tapWidgetRow sends this fill-in through the list's template and returns
        // the activity it starts.
        val opened = tapWidgetRow(widgetId, factory.fillInIntent(1)) as ActivityEntries
        assertEquals("Work", opened.baseBundle.name)
    }
}
