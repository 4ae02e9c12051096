package com.wellanix.noted.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.BundleRepository
import unnamed.ComposeUtils2
import unnamed.CoroutineScopeFactory
import unnamed.DispatcherProvider
import unnamed.EntryReminderWorkerInjector
import unnamed.NotificationHelper
import unnamed.ParcelReader
import unnamed.Reminder2
import unnamed.ReminderScheduler
import unnamed.RemindersRepository
import unnamed.ServiceClient
import unnamed.TimeRule
import unnamed.TimestampUtil
import unnamed.UserDataStore

/**
 * Receives reminder broadcasts, shows the notification, then schedules the next occurrence of
 * time-based reminders.
 */
class EntryReminderWorker : BroadcastReceiver() {
    lateinit var preferencesRepository: BundleRepository

    lateinit var syncManager: ServiceClient

    lateinit var remindersRepository: RemindersRepository

    lateinit var notificationHelper: NotificationHelper

    /**
     * Volatile so the unlocked check in ensureInjected sees fields set by another thread once this
     * is true.
     */
    @Volatile
    var isInitialized = false
    val lock = Any()

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must happen before goAsync and the coroutine, since both the notification and
        // rescheduling read these fields.
        ensureInjected(context, intent)

        // goAsync keeps the broadcast alive past onReceive; finish must be called exactly once or
        // the system treats the receiver as still running.
        val pendingResult = goAsync()
        val scope = CoroutineScopeFactory.create(TimestampUtil.combineContext(ParcelReader.newJob(), DispatcherProvider.io))

        scope.launch {
            try {
                val reminder = notificationHelper.showReminder(context, intent)
                if (reminder != null) {
                    rescheduleReminder(context, reminder)
                }
            } finally {
                // Runs even if showing or rescheduling throws, so the pending result is always
                // released.
                pendingResult.finish()
            }
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once set, the second stops a thread
     * that waited on the lock from injecting again.
     */
    fun ensureInjected(context: Context, intent: Intent) {
        if (isInitialized) return
        synchronized(lock) {
            if (isInitialized) return
            val appComponent = ComposeUtils2.getApplicationComponent(context) as EntryReminderWorkerInjector as AppComponent
            preferencesRepository = appComponent.preferencesRepository()
            syncManager = appComponent.syncManager()
            remindersRepository = appComponent.remindersRepository()
            notificationHelper = NotificationHelper(3, appComponent.topLevelLog(), appComponent.scheduledNotificationsStore())
            // Set last, so a thread passing the unlocked check never sees uninitialised lateinit
            // fields.
            isInitialized = true
        }
    }

    /**
     * Only a TimeRule is rescheduled; other rule types get no next occurrence from here.
     */
    suspend fun rescheduleReminder(context: Context, reminder: Reminder2) {
        val currentRule = reminder.rule
        if (currentRule is TimeRule) {
            val now = System.currentTimeMillis()

            // Persist the new "last occurrence"
            (remindersRepository.dataStore as UserDataStore).setConverted("reminders/${reminder.id}", Pair("timeOfLastReminderOccurrence", now))
            
            // Create new rule with updated occurrence time
            val newRule = TimeRule(
                firstOccurrenceTimeMillis = currentRule.firstOccurrenceTimeMillis,
                repetitionIntervalSeconds = currentRule.repetitionIntervalSeconds,
                timeOfLastReminderOccurrence = now
            )
            
            // Schedule the next occurrence
            ReminderScheduler.scheduleReminder(reminder.copy(rule = newRule), context)
        }
    }

}
