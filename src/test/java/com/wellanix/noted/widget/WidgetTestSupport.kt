package com.wellanix.noted.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Shadows.shadowOf

/** A clean store, a signed-in user and a bound widget id of [provider]; only declared screens start, as on a device. */
internal fun freshUserAndWidget(provider: Class<*>): Pair<String, Int> {
    val context = RuntimeEnvironment.getApplication()
    // Starting an undeclared activity now throws, so the widget's intents must name declared
    // screens.
    shadowOf(context).checkActivities(true)
    FirebaseFirestore.getInstance().clearPersistence()
    // Signs out before creating a user, so currentUser at the end is the new account.
    FirebaseAuth.getInstance().signOut()
    val email = "w${System.nanoTime()}@example.com"
    // Not awaited; the idle below lets the task finish before currentUser is read.
    FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
    shadowOf(Looper.getMainLooper()).idle()
    val manager = AppWidgetManager.getInstance(context)
    shadowOf(manager).setAllowedToBindAppWidgets(true)
    // Varies between calls, so widget ids seldom repeat across tests.
    val widgetId = 40 + (System.nanoTime() % 1000).toInt()
    manager.bindAppWidgetIdIfAllowed(widgetId, ComponentName(context, provider))
    return FirebaseAuth.getInstance().currentUser!!.uid to widgetId
}

/**
 * Runs queued main-looper work once; it never checks that the task has completed.
 */
internal fun Task<*>.done() { shadowOf(Looper.getMainLooper()).idle() }

/** Runs the main looper until [done] (work may hop through a background dispatcher first). */
internal fun settleUntil(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    // Gives up after 100 rounds, roughly 1 s of sleeps plus looper time.
    throw AssertionError("never settled")
}

/** A finger tap on the row of [list] showing [text]. */
internal fun tapRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
    // A measure and layout are needed before the RecyclerView has any child rows to search.
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    // Every row must be a TextView, or the cast throws.
    val row = (0 until list.childCount).map { list.getChildAt(it) }.first { (it as android.widget.TextView).text == text }
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        // Down then up at the row's centre, with down time 0 and event time 10, to read as a tap.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap on a row of placed widget [widgetId] as the host makes it, the row's [fillIn] sent through the list's template (RemoteViews keeps it as the list's tag): the screen it starts, set up from its intent. */
@Suppress("UNCHECKED_CAST")
internal fun tapWidgetRow(widgetId: Int, fillIn: android.content.Intent): android.app.Activity {
    val app = RuntimeEnvironment.getApplication()
    val list = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<android.view.View>(com.wellanix.noted.R.id.widget_list)!!
    (list.tag as android.app.PendingIntent).send(app, 0, fillIn)
    val next = shadowOf(app).nextStartedActivity
    // The recorded intent is built and set up as the started screen.
    return org.robolectric.Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}
