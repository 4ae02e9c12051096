/*
 * Runs after an entry update. When flag is true, it calls the gatherRichPreviewUrls cloud function
 * with the user, entry and bundle ids. It then broadcasts a widget update to the placed
 * EntriesListWidget instances. Last, it launches EntryBroadcastCoroutine on the main dispatcher
 * with onDone.
 */
package com.wellanix.noted.Activities

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.wellanix.noted.models.Entry
import com.wellanix.noted.widget.entrieslist.EntriesListWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class EntryUpdateCallback(
    private val flag: Boolean?,
    private val entry: ActivityEditEntry,
    private val entryRef: Ref.ObjectRef<Entry>,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        // A null flag counts as false here, so the callable is skipped.
        if (flag == true) {
            val data = hashMapOf(
                "uid" to entry.currentUser.uid,
                "entryId" to entryRef.element.id,
                "bundleId" to entry.baseBundle.id
            )
            // The returned task is not awaited, so the widget refresh below runs straight away.
            entry.functions.getHttpsCallable("gatherRichPreviewUrls").call(data)
        }
        val application = entry.application
        val appWidgetManager = AppWidgetManager.getInstance(application)
        // The ids of every placed EntriesListWidget go into the intent extra, so each of them gets
        // the update.
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                application,
                EntriesListWidget::class.java
            )
        )
        // Ask every entries list widget to refresh
        Intent(entry, EntriesListWidget::class.java).apply {
            action = "android.appwidget.action.APPWIDGET_UPDATE"
            putExtra("appWidgetIds", ids)
        }.also { updateIntent ->
            WidgetIntentSetup(entry).invoke(updateIntent)
            entry.sendBroadcast(updateIntent)
        }
        MainScope().launch(Dispatchers.Main, block = EntryBroadcastCoroutine(onDone, entry, entryRef))
    }
}
