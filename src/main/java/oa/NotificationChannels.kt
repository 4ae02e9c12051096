package oa

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.wellanix.noted.R
import com.wellanix.noted.models.Reminder

/**
 * The notification channels the app posts on: the reminder service's own channel, one per
 * reminder importance, and the pinned bundles' channel. Creating an existing channel is a no-op.
 */
object NotificationChannels {
    /**
     * Notifications post to these ids; a renamed id becomes a separate channel, and the user's
     * settings stay with the old one.
     */
    const val SERVICE_CHANNEL_ID = "NOTIFICATION_SERVICE"
    const val BUNDLES_CHANNEL_ID = "pinned_bundles"

    @JvmStatic
    fun createChannels(context: Context) {
        // Below Android O there are no channels and nothing is created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // No manager means nothing to register with, so the method returns quietly.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Once a channel exists, only its name changes on later calls; importance and sound stay
        // as the user left them.
        manager.createNotificationChannels(listOf(
            NotificationChannel(SERVICE_CHANNEL_ID, context.getString(R.string.channel_reminder_service), NotificationManager.IMPORTANCE_MIN),
            NotificationChannel(Reminder.UNOBTRUSIVE_CHANNEL_ID, context.getString(R.string.channel_unobtrusive_reminders), NotificationManager.IMPORTANCE_LOW),
            NotificationChannel(Reminder.NUDGE_CHANNEL_ID, context.getString(R.string.channel_nudge_reminders), NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel(Reminder.INTRUSIVE_CHANNEL_ID, context.getString(R.string.channel_intrusive_reminders), NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel(BUNDLES_CHANNEL_ID, context.getString(R.string.channel_pinned_bundles), NotificationManager.IMPORTANCE_LOW)
        ))
    }

    /** The channel of a reminder's importance (nudge for unknown values). */
    @JvmStatic
    fun channelFor(importance: Int): String = when (importance) {
        // Unobtrusive and intrusive map to their own channels; every other value, the nudge
        // constant included, posts on nudge.
        Reminder.IMPORTANCE_UNOBTRUSIVE -> Reminder.UNOBTRUSIVE_CHANNEL_ID
        Reminder.IMPORTANCE_INTRUSIVE -> Reminder.INTRUSIVE_CHANNEL_ID
        else -> Reminder.NUDGE_CHANNEL_ID
    }
}
