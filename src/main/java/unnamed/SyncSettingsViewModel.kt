/*
 * Ties the sync listener to the screen lifecycle and queues background work when the screen
 * starts. onStart registers the listener, launches a settings task, and enqueues an expedited sync
 * request plus reminder work. onStop stops listening, and onCleared removes the listener.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.wellanix.noted.background.ReminderSetterService
import com.wellanix.noted.compose.service.background.EntriesSyncWorker

/**
 * Keeps the sync listener registered while shown and schedules the entries sync work on start.
 */
class SyncSettingsViewModel(
    val connectivityStore: PreferencesStore,
    val connectivityMonitor: UserRepository,
    val repository: AuthProvider,
    val callbacks: CallbackHub,
    val context: Context
) : ScreenLifecycleModel() {
    /**
     * Each flag holder starts false, and pendingReminder starts null.
     */
    val pendingReminder = TokenFactory.create(null)
    val syncEnabled = TokenFactory.create(false)
    val notificationsEnabled = TokenFactory.create(false)
    val autoSyncEnabled = TokenFactory.create(false)
    val wifiOnly = TokenFactory.create(false)
    val reminderEnabled = TokenFactory.create(false)
    var isActive = false
    val syncListener = UserStateCallback(this, 2)

    override fun onCleared() {
        connectivityMonitor.removeListener(syncListener)
    }

    override fun onStop() {
        isActive = false
        connectivityMonitor.stopListening()
    }

    override fun onStart() {
        connectivityMonitor.stopListening()
        connectivityMonitor.addListener(syncListener)
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, null, SyncSettingsTask(this, null, 1), 3)
        val builder = SyncRequestBuilder(EntriesSyncWorker::class.java)
        val spec = builder.spec as JobSpec
        // Changes to the spec must come before build, which produces the request from it.
        spec.expedited = true
        spec.outOfQuotaPolicy = 1
        val request = builder.build()
        val target = context
        val component = Intent(target, ReminderSetterService::class.java)
        // Reminder work is enqueued for the service intent before the sync request goes to the
        // scheduler.
        SentinelKinds.enqueueReminderWork(target, component)
        WorkScheduler.getInstance(target).enqueue(request)
        isActive = false
    }
}
