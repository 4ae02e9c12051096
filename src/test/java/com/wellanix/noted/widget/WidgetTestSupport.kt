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

/** A clean store, a signed-in user and a bound widget id of [provider]. */
internal fun freshUserAndWidget(provider: Class<*>): Pair<String, Int> {
    val context = RuntimeEnvironment.getApplication()
    FirebaseFirestore.getInstance().clearPersistence()
    FirebaseAuth.getInstance().signOut()
    val email = "w${System.nanoTime()}@example.com"
    FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
    shadowOf(Looper.getMainLooper()).idle()
    val manager = AppWidgetManager.getInstance(context)
    shadowOf(manager).setAllowedToBindAppWidgets(true)
    val widgetId = 40 + (System.nanoTime() % 1000).toInt()
    manager.bindAppWidgetIdIfAllowed(widgetId, ComponentName(context, provider))
    return FirebaseAuth.getInstance().currentUser!!.uid to widgetId
}

internal fun Task<*>.done() { shadowOf(Looper.getMainLooper()).idle() }
