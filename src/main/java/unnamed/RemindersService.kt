package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.Tasks
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.models.Reminder
import database.ReminderManager

/**
 * The notification buttons' reminder access: find a reminder, and remove one with its
 * notification and its pending alarm. Blocks on the store, so it is called off the main thread.
 */
class RemindersService(private val reminders: ReminderManager, @JvmField val context: Context) {

    fun findReminder(reminderId: String): Reminder? =
        Tasks.await(reminders.fetchReminder(reminderId)).toObject(Reminder::class.java)

    fun removeReminder(reminderId: String) {
        // Read before the delete, because the notification and alarm ids come from the document.
        val reminder = findReminder(reminderId)
        Tasks.await(reminders.repository.remindersCollection().document(reminderId).delete())
        if (reminder != null) {
            NotificationManagerCompat.from(context).cancel(reminder.notificationId)
            // Must match the alarm's request code and intent. FLAG_NO_CREATE returns null when
            // none is pending, so nothing is created just to be cancelled.
            val alarm = PendingIntent.getBroadcast(context, reminder.numericId.toInt(), Intent(context, EntryReminderWorker::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            // Null means no alarm is pending, so there is nothing to cancel.
            if (alarm != null) (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(alarm)
        }
    }
}
