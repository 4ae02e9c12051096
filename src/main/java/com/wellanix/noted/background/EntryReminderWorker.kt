/*
 * Handles a reminder broadcast. On the first call it pulls its dependencies from the app component
 * under a lock. It then shows the notification on an IO coroutine. A recurring reminder also gets
 * the current time stored as its last occurrence, followed by scheduling of the next one. goAsync
 * keeps the broadcast open until that work ends.
 */
package com.wellanix.noted.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Tasks
import com.wellanix.noted.models.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.BundleRepository
import reminders.NotificationHelper
import scheduler.ReminderScheduler
import database.ReminderManager as RemindersRepository
import unnamed.ServiceClient

class EntryReminderWorker : BroadcastReceiver() {
    lateinit var preferencesRepository: BundleRepository

    lateinit var syncManager: ServiceClient

    lateinit var remindersRepository: RemindersRepository

    lateinit var notificationHelper: NotificationHelper

    /**
     * Written only after all four dependencies are assigned, so a thread that reads true never
     * sees a half-injected receiver.
     */
    @Volatile
    var isInitialized = false
    val lock = Any()

    override fun onReceive(context: Context, intent: Intent) {
        ensureInjected(context, intent)

        // The pending result lets the coroutine outlive onReceive. Finishing it in the finally
        // block releases the broadcast even when showing or rescheduling throws.
        val pendingResult = goAsync()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        scope.launch {
            try {
                // A null result skips rescheduling entirely.
                val reminder = notificationHelper.showReminder(context, intent)
                if (reminder != null) {
                    rescheduleReminder(context, reminder)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    fun ensureInjected(context: Context, intent: Intent) {
        if (isInitialized) return
        synchronized(lock) {
            // The second check stops a thread that waited on the lock from injecting again after
            // another thread finished.
            if (isInitialized) return
            val appComponent = AppComponent.getApplicationComponent(context)
            preferencesRepository = appComponent.preferencesRepository()
            syncManager = appComponent.syncManager()
            remindersRepository = appComponent.remindersRepository()
            notificationHelper = NotificationHelper(remindersRepository)
            isInitialized = true
        }
    }

    /**
     * Only a recurring reminder is rescheduled; other types get no next occurrence from here.
     */
    suspend fun rescheduleReminder(context: Context, reminder: Reminder) {
        if (reminder.type == Reminder.TYPE_RECURRING_REMINDER) {
            // The same timestamp is stored remotely and set on the local object, so both agree.
            val now = System.currentTimeMillis()

            // Persist the new "last occurrence"
            Tasks.await(remindersRepository.repository.remindersCollection().document(reminder.id).update("timeOfLastReminderOccurrence", now))

            // The reminder with its updated occurrence time
            reminder.timeOfLastReminderOccurrence = now

            // Schedule the next occurrence
            ReminderScheduler.scheduleReminder(reminder, context)
        }
    }

}
