/*
 * Builds and posts two kinds of notifications through NotificationManagerCompat: an entry's
 * reminder and a bundle's reply notification. showNotification chooses the channel from the
 * reminder's importance and sets a tap that opens ActivityReminders on the entry. Its buttons come
 * from reminderAction as broadcasts to ReminderNotificationActionWorker. notifyBundle posts a
 * notification whose inline reply is broadcast to BundleWriterActionWorker, with the typed text
 * stored under REPLY_KEY. Both public methods create the channels before posting.
 */
package jc

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.wellanix.noted.BackgroundWorkers.BundleWriterActionWorker
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.wellanix.noted.R
import com.wellanix.noted.activities.legacyreminders.ActivityReminders
import com.wellanix.noted.background.notifications.ReminderNotificationActionWorker
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import oa.NotificationChannels
import reminders.ReminderTarget
import unnamed.ReminderAction

/**
 * Posts the app's notifications: an entry's reminder (title and text of the entry, a tap opens the
 * entry, buttons pin / mark as complete / delete handled by ReminderNotificationActionWorker) and
 * a bundle's notification with an inline reply that BundleWriterActionWorker adds as an entry.
 */
object EntryNotifier {
    /**
     * The RemoteInput key the reply text is stored under; the worker that reads the reply must use
     * the same key.
     */
    const val REPLY_KEY = "notification_writer_reply"

    /** Shows [reminder]'s notification for [entry]; a permanent notification stays until unpinned. */
    @JvmStatic
    fun showNotification(entry: Entry, context: Context, bundle: BundledBundle?, reminder: Reminder) {
        // Runs before notify so that the channel the notification is posted to already exists.
        NotificationChannels.createChannels(context)
        // When no bundle is passed, the reminder's own bundle id is used, so a tap still opens the
        // entry within its bundle.
        val bundleId = bundle?.id ?: reminder.associatedBundleId
        // "target" carries the enum's ordinal, so the reader has to map it back by position in
        // ReminderTarget.
        val open = Intent(context, ActivityReminders::class.java)
            .putExtra("target", ReminderTarget.OPEN_ENTRY.ordinal)
            .putExtra("bundleId", bundleId)
            .putExtra("entryId", entry.id)
        // The subtext is the bundle's name and stays unset when bundle is null. Using
        // notificationId as the request code keeps each reminder's tap intent separate, and
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same code.
        val builder = NotificationCompat.Builder(context, NotificationChannels.channelFor(reminder.importance))
            .setSmallIcon(R.drawable.ic_bundled_notif)
            .setContentTitle(entry.title)
            .setContentText(entry.content)
            .setSubText(bundle?.name)
            .setStyle(NotificationCompat.BigTextStyle().bigText(entry.content))
            .setContentIntent(PendingIntent.getActivity(context, reminder.notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        // A permanent notification is ongoing, so it cannot be swiped away, and it is not
        // auto-cancelled on tap; any other type is dismissed when tapped.
        val permanent = reminder.type == Reminder.TYPE_PERMANENT_NOTIFICATION
        builder.setOngoing(permanent).setAutoCancel(!permanent)
        // Permanent reminders get pin and mark-as-complete buttons; all others get
        // mark-as-complete and delete.
        val actions = if (permanent) listOf(ReminderNotificationActionWorker.PIN_ACTION, ReminderNotificationActionWorker.MARK_AS_COMPLETE_ACTION)
            else listOf(ReminderNotificationActionWorker.MARK_AS_COMPLETE_ACTION, ReminderNotificationActionWorker.DELETE_ACTION)
        for (action in actions) builder.addAction(reminderAction(context, action, reminder, entry.id))
        // Posting under notificationId replaces an earlier notification for the same reminder
        // instead of adding a second one.
        NotificationManagerCompat.from(context).notify(reminder.notificationId, builder.build())
    }

    private fun reminderAction(context: Context, action: ReminderAction, reminder: Reminder, entryId: String): NotificationCompat.Action {
        // The action string goes in both as the intent action and as the "action" extra, along
        // with the reminder and entry ids.
        val intent = Intent(context, ReminderNotificationActionWorker::class.java)
            .setAction(action.action)
            .putExtra("action", action.action)
            .putExtra("reminder_id", reminder.id)
            .putExtra("entry_id", entryId)
        // Request code notificationId * 4 + action.id, e.g. 7 * 4 + 2 = 30, so each button of a
        // reminder gets its own PendingIntent; codes from different reminders only stay apart
        // while action ids are below 4.
        val pendingIntent = PendingIntent.getBroadcast(context, reminder.notificationId * 4 + action.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Action(action.icon, context.getString(action.label), pendingIntent)
    }

    /** Shows (or refreshes) a bundle's notification; replying to it adds an entry to the bundle. */
    @JvmStatic
    fun notifyBundle(context: Context, bundle: BundledBundle) {
        NotificationChannels.createChannels(context)
        // The reply broadcast carries the bundle id under the lowercase key "bundleid".
        val replyIntent = Intent(context, BundleWriterActionWorker::class.java).putExtra("bundleid", bundle.id)
        // The reply's text is filled into the intent, so it must stay mutable.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        // The reply's PendingIntent shares the request code bundle.id.hashCode() with the content
        // intent below, but one is a broadcast and the other an activity, so they do not replace
        // each other.
        val reply = NotificationCompat.Action.Builder(R.drawable.ic_bundled_notif, context.getString(R.string.add_entry),
            PendingIntent.getBroadcast(context, bundle.id.hashCode(), replyIntent, flags))
            .addRemoteInput(RemoteInput.Builder(REPLY_KEY).setLabel(context.getString(R.string.add_entry)).build())
            .build()
        // An empty entryId, together with OPEN_BUNDLE, tells ActivityReminders to open the bundle
        // itself.
        val open = Intent(context, ActivityReminders::class.java)
            .putExtra("target", ReminderTarget.OPEN_BUNDLE.ordinal)
            .putExtra("bundleId", bundle.id)
            .putExtra("entryId", "")
        // setOnlyAlertOnce keeps a refresh of an already shown bundle notification from sounding
        // or vibrating again.
        val notification = NotificationCompat.Builder(context, NotificationChannels.BUNDLES_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bundled_notif)
            .setContentTitle(bundle.name)
            .setContentText(context.getString(R.string.reply_to_add_entry))
            .setOnlyAlertOnce(true)
            .setContentIntent(PendingIntent.getActivity(context, bundle.id.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .addAction(reply)
            .build()
        // The id comes from the bundle's id hash, so calling again for the same bundle updates the
        // notification in place.
        NotificationManagerCompat.from(context).notify(bundle.id.hashCode(), notification)
    }
}
