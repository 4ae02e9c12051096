/*
 * Handles a reminder notification action carried in an Intent, off the main thread, and always
 * finishes the broadcast's PendingResult. The companion launch starts handleAction in a new IO
 * coroutine. handleAction reads the action and reminder id extras, looks up the reminder through
 * the worker's reminders service and branches on the action: pin removes the reminder, delete
 * removes only non-recurring ones, and mark-as-complete toggles the linked entry in Firestore. The
 * blocking Tasks.await calls rely on that IO dispatch.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutionException

import com.wellanix.noted.background.notifications.ReminderNotificationActionWorker

class ReminderActionSuspend {
    suspend fun handleAction(
        intent: Intent,
        worker: ReminderNotificationActionWorker,
        result: BroadcastReceiver.PendingResult
    ) {
        try {
            // A missing extra returns early, and the finally block still finishes the result.
            val action = intent.getStringExtra("action") ?: return
            val reminderId = intent.getStringExtra("reminder_id") ?: return
            val service = worker.getRemindersService()

            val reminder = service.findReminder(reminderId) ?: return

            if (action == ReminderNotificationActionWorker.PIN_ACTION.action) {
                worker.getRemindersService().removeReminder(reminderId)
                return
            }
            // Every action other than mark-as-complete ends here, and an unrecognised action
            // changes nothing.
            if (action != ReminderNotificationActionWorker.MARK_AS_COMPLETE_ACTION.action) {
                if (action == ReminderNotificationActionWorker.DELETE_ACTION.action &&
                    reminder.type != Reminder.TYPE_RECURRING_REMINDER
                ) {
                    worker.getRemindersService().removeReminder(reminderId)
                }
                return
            }

            // A null toObject result, such as for a missing bundle document, stops the action
            // before the entry is touched.
            Tasks.await(worker.bundlesRepository.getBundleById(reminder.associatedBundleId)).toObject(BundledBundle::class.java) ?: return
            // The entry is read from the local cache only. A failed read, which Tasks.await
            // reports as ExecutionException, or a null object both stop the action.
            val entry = try {
                Tasks.await(worker.entriesRepository.getEntry(Source.CACHE, reminder.associatedEntryId, reminder.associatedBundleId)).toObject(Entry::class.java)
            } catch (e: ExecutionException) {
                null
            } ?: return
            // Writes the inverted completion flag together with the current time, so a second
            // mark-as-complete flips the flag back.
            Tasks.await(worker.entriesRepository.entriesCollection(reminder.associatedBundleId).document(reminder.associatedEntryId)
                .update("markedAsComplete", !entry.isMarkedAsComplete, "lastEditedTime", System.currentTimeMillis()))

            // Recurring reminders are not sent to the job service. Only their notification is
            // cancelled, by notificationId and with no tag.
            if (reminder.type == Reminder.TYPE_RECURRING_REMINDER) {
                val context = worker.getRemindersService().context
                NotificationManagerCompat.from(context).cancel(null, reminder.notificationId)
                return
            }
            // The reminder service (job id 69), by name as the Compose generation's callers start it.
            val context = worker.getRemindersService().context
            JobIntentService.enqueueWork(context, ComponentName(context, "com.wellanix.noted.background.ReminderDelegatorService"), 69,
                Intent().putExtra("reminder_id", reminderId).putExtra("override_expiration", false))
        } finally {
            // Runs on every exit path, including early returns and thrown exceptions, so the
            // broadcast is always released.
            result.finish()
        }
    }

    companion object {
        /** Runs [handleAction] on a background thread; it finishes [result] when done. */
        @JvmStatic
        fun launch(intent: Intent, worker: ReminderNotificationActionWorker, result: BroadcastReceiver.PendingResult) {
            // Each call creates a fresh scope on Dispatchers.IO. The PendingResult keeps the
            // broadcast pending until handleAction finishes it.
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { ReminderActionSuspend().handleAction(intent, worker, result) }
        }
    }
}
