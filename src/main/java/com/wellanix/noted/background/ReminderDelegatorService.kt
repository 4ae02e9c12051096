/*
 * Keeps alarms and notification-tray reminders in step with stored reminders, running either as
 * queued work or as a started service. `handleIntent` posts a foreground notification and builds
 * fresh repository, auth and `ReminderManager` instances. It then fetches one reminder by id, the
 * reminders of one entry, or all reminders, and hands the result to callback objects built with
 * this service. For each reminder, `scheduleReminder` resolves the bundle (memoized in
 * `bundlesById`) and the entry (cache first, then server). It then posts a tray notification, sets
 * an exact alarm, or delegates to `ReminderScheduler`. The `running` flag is shared by
 * `handleIntent` and `finishService` and gates repeated full runs.
 */
package com.wellanix.noted.background

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import jc.EntryNotifier
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import da.AllRemindersCallback
import da.EntryByIdCallback
import da.ReminderByIdCallback
import database.ReminderManager
import database.DatabaseManager as DataRepository
import java.util.Calendar
import cc.MarkdownToSpanProcessor
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import oa.NotificationChannels
import scheduler.ReminderScheduler
import t8.Logger

class ReminderDelegatorService : JobIntentService() {
    /**
     * Set to true once a signed-in user is found and reset only by `finishService`. While it is
     * true, intents without a reminder or entry id are ignored.
     */
    private var running = false
    private var repository: DataRepository? = null
    private var auth: FirebaseAuth? = null
    private var reminderManager: ReminderManager? = null
    private var markdownToSpanProcessor: MarkdownToSpanProcessor? = null

    /**
     * Memoizes bundles fetched during this service instance, so reminders from the same bundle
     * need only one server read.
     */
    private var bundlesById = HashMap<String, BundledBundle>()
    /**
     * All text processor values, passed as `styleTypes` when an entry is prepared for a
     * notification.
     */
    private val textProcessingTypes = BundledTextProcessor.values()

    override fun onHandleWork(intent: Intent) {
        handleIntent(intent)
    }

    /**
     * Reached both from `onHandleWork`, on the JobIntentService worker thread, and from
     * `onStartCommand`.
     */
    fun handleIntent(intent: Intent?) {
        var builder: NotificationCompat.Builder

        // From API 26, notifications need a channel, so channels are created before the builder
        // references `SERVICE_CHANNEL_ID`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.createChannels(this)
            builder = NotificationCompat.Builder(this, NotificationChannels.SERVICE_CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            builder = NotificationCompat.Builder(this)
        }

        builder.setOngoing(true)
        builder.setSmallIcon(R.drawable.ic_bundled_notif)
        builder.setContentTitle("Bundled reminders")
        builder.setContentText("Managing and setting reminders")

        // Posting the foreground notification before any other work satisfies the deadline that
        // `startForegroundService` imposes on services started by the fallbacks below.
        startForeground(69, builder.build())

        // While running is true, later intents are ignored until finishService resets the flag,
        // unless they name a specific reminder or entry.
        if (!running || intent?.hasExtra("reminder_id") == true || intent?.hasExtra("entry_id") == true) {
            Logger.log("Bundled alarm service started.")

            auth = FirebaseAuth.getInstance()
            repository = DataRepository(applicationContext, auth!!)
            reminderManager = ReminderManager(repository!!)
            markdownToSpanProcessor = MarkdownToSpanProcessor(applicationContext)

            // Without a signed-in user there is nothing to query, so the service stops right away.
            if (auth!!.currentUser != null) {
                running = true

                // Defaults to false when the intent is null or lacks the extra.
                val overrideExpiration = if (intent != null && intent.hasExtra("override_expiration")) {
                    intent.getBooleanExtra("override_expiration", false)
                } else {
                    false
                }

                // Precedence is reminder id first, then entry id, then a full scan of all
                // reminders.
                if (intent != null && intent.hasExtra("reminder_id")) {
                    intent.getStringExtra("reminder_id")?.let { reminderManager!!.getReminderById(it, ReminderByIdCallback(this, overrideExpiration)) }
                } else if (intent != null && intent.hasExtra("entry_id")) {
                    val entryId = intent.getStringExtra("entry_id")!!
                    reminderManager!!.fetchReminders(entryId, EntryByIdCallback(this))
                } else {
                    reminderManager!!.fetchReminders(null, AllRemindersCallback(this))
                }
            } else {
                finishService(this)
            }
        }
    }

    /**
     * Any failure while resolving the bundle or the entry leaves it null, and the reminder is
     * silently skipped.
     */
    fun scheduleReminder(reminder: Reminder, overrideExpiration: Boolean) {
        var bundle: BundledBundle? = null
        val bundleId: String = reminder.associatedBundleId

        if (bundlesById.containsKey(bundleId)) {
            bundle = bundlesById[bundleId]
        } else {
            try {
                // `Tasks.await` blocks the calling thread until the Firestore task completes;
                // exceptions are caught, so a failed fetch simply leaves `bundle` null.
                Tasks.await(repository!!.getBundleById(bundleId))?.let {
                    val fetchedBundle = it.toObject(BundledBundle::class.java)!!
                    bundlesById[fetchedBundle.id] = fetchedBundle
                    bundle = fetchedBundle
                }
            } catch (e: Exception) { }
        }

        if (bundle != null) {
            var entry: Entry? = null

            try {
                entry = Tasks.await(repository!!.getEntry(Source.CACHE, reminder.associatedEntryId!!, reminder.associatedBundleId!!)).toObject(Entry::class.java)
            }  catch (e: Exception) { }

            // Falls back to the server when the cache read threw or returned no document.
            if (entry == null) {
                try {
                    entry = Tasks.await(repository!!.getEntry(Source.SERVER, reminder.associatedEntryId!!, reminder.associatedBundleId!!)).toObject(Entry::class.java)
                }  catch (e: Exception) { }
            }

            if (entry != null) {
                // Overriding expiration always puts the reminder in the notification tray
                if (overrideExpiration) {
                    Logger.log("Adding permanent reminder to notification tray for entry: ${entry.id}.")
                    postPermanentReminder(reminder, entry, bundle)
                } else {
                    // The `when` has no else branch, so reminders of any other type are left
                    // untouched.
                    when (reminder.type) {
                        Reminder.TYPE_PERMANENT_NOTIFICATION -> {
                            Logger.log("Adding permanent reminder to notification tray for entry: ${entry.id}.")
                            postPermanentReminder(reminder, entry, bundle)
                        }

                        Reminder.TYPE_ONE_OFF_REMINDER -> {
                            if (!reminder.hasReminderExpired) {
                                Logger.log("Setting one-time reminder for entry: ${entry.id}.")
                                val context = applicationContext
                                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                // Cancel any earlier alarm for this reminder
                                val cancelIntent = Intent(context, EntryReminderWorker::class.java)
                                alarmManager.cancel(PendingIntent.getBroadcast(context, reminder.notificationId,
                                        cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

                                val alarmIntent = Intent(context, EntryReminderWorker::class.java)
                                alarmIntent.putExtra("bundleid", reminder.associatedBundleId)
                                alarmIntent.putExtra("reminder_id", reminder.id)
                                alarmIntent.putExtra("entryid", reminder.associatedEntryId)
                                // The request code is `numericId.toInt()`. With
                                // `FLAG_UPDATE_CURRENT`, a later call for the same reminder reuses
                                // the matching PendingIntent and replaces its extras.
                                val pendingIntent = PendingIntent.getBroadcast(context, reminder.numericId.toInt(),
                                        alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                                val year = reminder.year!!
                                val month = reminder.month!!
                                val day = reminder.day!!
                                val hour = reminder.hour!!
                                val minute = reminder.minute!!

                                val now = Calendar.getInstance().timeInMillis
                                val calendar = Calendar.getInstance()
                                // `Calendar` months are zero-based, and seconds are set to 0 while
                                // milliseconds keep the current value. For example, at 10:00 a
                                // reminder at 13:30 gives a delay of 12,600,000 ms, which the log
                                // prints as 3 hours because of integer division.
                                calendar.set(year, month, day, hour, minute, 0)
                                val delay = calendar.timeInMillis - now

                                Logger.log("One-time reminder scheduled for notification in " + delay / 1000 / 60 / 60 + " hours")
                                // Adding the delay to the current time reproduces the target time
                                // to within a few milliseconds. The exact-while-idle variant fires
                                // even in Doze, and a target already in the past fires at once.
                                AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent)
                            }
                        }

                        Reminder.TYPE_RECURRING_REMINDER -> {
                            ReminderScheduler.schedule(reminder, applicationContext)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tags are read from the cache into a map keyed by id, and any failure yields an empty map.
     * The entry is then enriched for display and shown through `EntryNotifier`. A null entry
     * throws at `entry!!`.
     */
    fun postPermanentReminder(reminder: Reminder, entry: Entry?, bundle: BundledBundle?) {
        val associatedBundleId: String = reminder.associatedBundleId

        val tags = try {
            val temp = HashMap<String, Tag>()
            Tasks.await(repository!!.getTagsForBundle(Source.CACHE, associatedBundleId))?.let { tagSnapshot ->
                for (document in tagSnapshot) {
                    val tag = document.toObject(Tag::class.java)
                    temp[tag.id] = tag
                }
            }
            temp
        } catch (e: Exception) { HashMap() }

        val prettyEntry = EntryHelper.enrichEntryForDisplay(context = null, bundle = bundle, entry = entry!!, mHashedTags = tags, markdownToSpanProcessor = markdownToSpanProcessor!!, styleTypes = textProcessingTypes)
        EntryNotifier.showNotification(prettyEntry, applicationContext, bundle, reminder)
    }

    companion object ServiceLauncher {
        /**
         * Queues the intent with job id 69, which must stay the same for every enqueue to this
         * service.
         */
        fun enqueueIntent(context: Context?, intent: Intent) {
            val serviceComponent = ComponentName(context!!, ReminderDelegatorService::class.java)
            JobIntentService.enqueueWork(context, serviceComponent, 69, intent)
        }

        /**
         * From API 26, `startService` throws `IllegalStateException` while the app is in the
         * background, so the catch retries through `startForegroundService`. This works because
         * `handleIntent` immediately calls `startForeground`.
         */
        fun startServiceSafely(context: Context) {
            val serviceLauncher = Intent(context, ReminderDelegatorService::class.java)

            try {
                context.startService(serviceLauncher)
            } catch (exception: IllegalStateException) {
                serviceLauncher.putExtra("req_foreground_service", true)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceLauncher)
                } else {
                    context.startService(serviceLauncher)
                }
            }
        }

        /**
         * Uses the same fallback as `startServiceSafely`. The "entry_id" extra makes
         * `handleIntent` fetch only this entry's reminders, even while a run is in progress.
         */
        fun startForEntry(context: Context, entryId: String?) {
            val serviceLauncher = Intent(context, ReminderDelegatorService::class.java).apply {
                putExtra("entry_id", entryId)
            }

            try {
                context.startService(serviceLauncher)
            } catch (exception: IllegalStateException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceLauncher)
                } else {
                    context.startService(serviceLauncher)
                }
            }
        }

        /**
         * The "reminder_id" extra bypasses the `running` gate, and "override_expiration" forces
         * the reminder into the notification tray.
         */
        fun startForReminder(context: Context, reminderId: String, overrideExpiration: Boolean) {
            val serviceLauncher = Intent(context, ReminderDelegatorService::class.java).apply {
                putExtra("reminder_id", reminderId)
                putExtra("override_expiration", overrideExpiration)
            }

            try {
                context.startService(serviceLauncher)
            } catch (exception: IllegalStateException) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceLauncher)
                } else {
                    context.startService(serviceLauncher)
                }
            }
        }

        @JvmStatic
        fun finishService(service: ReminderDelegatorService) {
            Logger.log("Bundled alarm service completed.")
            service.running = false
            service.stopForeground(true)
            service.stopSelf()
        }
    }

    /**
     * The started-service path runs `handleIntent` on the main thread, then returns
     * JobIntentService's default start result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleIntent(intent)
        return super.onStartCommand(intent, flags, startId)
    }
}
