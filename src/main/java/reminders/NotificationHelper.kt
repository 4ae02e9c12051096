package reminders

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Tasks
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import database.ReminderManager
import jc.EntryNotifier

/**
 * The alarm receiver's half: loads the reminder, bundle and entry an alarm intent names
 * (extras reminder_id, bundleid, entryid) and shows the reminder's notification. A one-off
 * reminder is marked expired once shown. Blocks on the store, so it runs off the main thread.
 */
class NotificationHelper(private val reminders: ReminderManager) {

    /** The reminder shown, or null when the intent or the store lacks any of its parts. */
    fun showReminder(context: Context, intent: Intent): Reminder? {
        val reminderId = intent.getStringExtra("reminder_id") ?: return null
        // Tasks.await blocks, and it throws when called on the main thread. A failed fetch throws
        // out of here rather than returning null.
        val reminder = Tasks.await(reminders.fetchReminder(reminderId)).toObject(Reminder::class.java) ?: return null
        // The intent's ids win; the reminder's stored ids are the fallback.
        val bundleId = intent.getStringExtra("bundleid") ?: reminder.associatedBundleId
        val entryId = intent.getStringExtra("entryid") ?: reminder.associatedEntryId
        val repository = reminders.repository
        val bundle = Tasks.await(repository.getBundleById(bundleId)).toObject(BundledBundle::class.java) ?: return null
        // A deleted entry or bundle returns null, and nothing is shown.
        val entry = Tasks.await(repository.entriesCollection(bundleId).document(entryId).get()).toObject(Entry::class.java) ?: return null
        EntryNotifier.showNotification(entry, context, bundle, reminder)
        // Marked expired only after the notification showed; recurring reminders stay live.
        if (reminder.type == Reminder.TYPE_ONE_OFF_REMINDER) {
            Tasks.await(repository.remindersCollection().document(reminderId).update("hasReminderExpired", true))
        }
        return reminder
    }
}
