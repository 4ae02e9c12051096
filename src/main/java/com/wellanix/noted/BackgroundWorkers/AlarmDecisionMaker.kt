/*
 * Decides, for each reminder it is handed, whether to show a notification now, plant an exact
 * alarm, or pass it to ReminderScheduler, while running as a JobIntentService that keeps itself in
 * the foreground. initForeground posts the foreground notification. On a first start, or when a
 * reminder_id or entry_id extra is given, it rebuilds the auth, database and reminder helpers and
 * asks the repository for one reminder, an entry's reminders or all reminders, handing each
 * listener this service. processReminder resolves a reminder's bundle, tags and entry from the
 * local Firestore cache before the server, and dispatchReminder acts on the reminder's type.
 */
package com.wellanix.noted.BackgroundWorkers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import bc.debugLog
import cc.EntryDisplayHelper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.Tag
import com.wellanix.noted.models.manipulation.EntryHelper
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextProcessor
import java.util.Calendar
import jc.EntryNotifier
import jc.ReminderScheduler
import kotlin.jvm.internal.Ref
import qb.EntryReminderListener
import qb.ReminderListListener
import qb.SpecificReminderListener
import database.DatabaseManager
import database.ReminderManager as ReminderRepository

class AlarmDecisionMaker : JobIntentService() {
   // Handles what kind of reminder work should be done

   lateinit var firebaseAuth: FirebaseAuth
   /**
    * Reassigned on each setup pass in initForeground, and processReminder and
    * processServerReminder read through it, so calling either before setup throws
    * UninitializedPropertyAccessException.
    */
   lateinit var firestoreSource: DatabaseManager
   lateinit var reminderRepository: ReminderRepository
   lateinit var notificationHelper: EntryDisplayHelper

   /**
    * Becomes true only after setup finds a signed-in user. While it is true, starts without a
    * reminder_id or entry_id extra skip setup and loading.
    */
   var serviceStarted = false

   /**
    * Holds bundles loaded by processReminder, keyed by each bundle's own id. Nothing shown here
    * removes entries, so they last as long as the service object.
    */
   var bundleCache = HashMap<String, BundledBundle>()

   val bundledTextTypes = BundledTextProcessor.values()


   companion object {
       // Clearing serviceStarted first means a later start on this instance runs setup and loading
       // again, and stopForeground(true) also removes the notification posted by initForeground.
       fun finishService(context: AlarmDecisionMaker) {
           debugLog("Bundled alarm service completed.")
           context.serviceStarted = false
           context.stopForeground(true)
           context.stopSelf()
       }

       // Every call pairs this service's component with the same job ID, so all queued intents
       // belong to one job identity and reach onHandleWork one at a time.
       fun enqueueWork(context: Context, intent: Intent) {
           JobIntentService.enqueueWork(
               context,
               ComponentName(context, AlarmDecisionMaker::class.java),
               69,
               intent
           )
       }

   }

   override fun onHandleWork(intent: Intent) {
       initForeground(intent)
   }

   fun initForeground(intent: Intent?) {
       // The ID is the same on every call, so repeated calls replace one ongoing notification
       // instead of stacking new ones.
       val NOTIFICATION_ID = 69
       val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_SERVICE"
       val builder: NotificationCompat.Builder

       // Creating a channel that already exists with this ID only updates its name and
       // description, so calling this on every start does not pile up channels.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           //only call on Android 8+
           val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Reminder Setter", NotificationManager.IMPORTANCE_LOW)
           notificationChannel.description = "Foreground service for setting notifications."
           val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
           manager!!.createNotificationChannel(notificationChannel!!)
           builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
       } else {
           builder = NotificationCompat.Builder(this, null)
       }

       val notification = builder
           .setSmallIcon(R.drawable.ic_bundled_notif)
           .setContentTitle("Bundled reminders")
           .setContentText("Managing and setting reminders")
           .setOngoing(true)
           .build()

       // The notification is posted before any loading, so the service is in the foreground while
       // the repository calls below run.
       startForeground(NOTIFICATION_ID, notification)

       // Setup and loading run once per service start, or again for a specific reminder or entry;
       // other repeated calls only refresh the foreground notification.
       if (!serviceStarted || intent?.hasExtra("reminder_id") == true || intent?.hasExtra("entry_id") == true) {
           debugLog("Bundled alarm service started.")

           firebaseAuth = FirebaseAuth.getInstance()

           firestoreSource = DatabaseManager(applicationContext, firebaseAuth)
           reminderRepository = ReminderRepository(firestoreSource)

           notificationHelper = EntryDisplayHelper(applicationContext)

           // With no signed-in user nothing is loaded and the service is finished.
           firebaseAuth.currentUser?.apply {
               // The flag is set only when a user is signed in, so a start with no user leaves it
               // false and ends in finishService.
               serviceStarted = true

               // Check for any overriding intent args
               var overrideExpiration = false

               // overrideExpiration stays false unless the extra is present, and a present extra
               // holding a non-boolean value also reads as false.
               intent?.apply {
                   if(hasExtra("override_expiration")) {
                       overrideExpiration = getBooleanExtra("override_expiration", false)
                   }
               }

               // A specific reminder or entry was passed in
               if(intent != null && (intent.hasExtra("reminder_id") || intent.hasExtra("entry_id"))) {

                   // This is for reminders
                   if(intent.hasExtra("reminder_id")) {
                       // When both extras are present only reminder_id is handled, because this
                       // branch is checked first. A null value skips the fetch without finishing
                       // the service.
                       val reminderId = intent.getStringExtra("reminder_id")
                       reminderId?.apply {
                           val postProcessor = Ref.ObjectRef<Any?>()


                           debugLog("Processing specific reminder.")
                           reminderRepository.fetchReminder(1, reminderId, SpecificReminderListener(postProcessor, this@AlarmDecisionMaker, overrideExpiration))
                       }
                   }
                   // This is for entries
                   else if(intent.hasExtra("entry_id")) {
                       val entryId = intent.getStringExtra("entry_id")
                       // This listener gets this service but not overrideExpiration, so the
                       // override extra has no effect on entry-based starts.
                       reminderRepository.fetchRemindersForEntry(entryId!!, EntryReminderListener(this@AlarmDecisionMaker))

                   }
               }
               // No specific reminder or entry, process all reminders
               else {
                   val postProcessor = Ref.ObjectRef<Any?>()

                   // Run cache and server listeners for reminders
                   reminderRepository.loadAllReminders(ReminderListListener(postProcessor, this@AlarmDecisionMaker))
               }
           } ?: finishService(this@AlarmDecisionMaker)
       }

   }

    /**
     * Must run off the main thread, since each Tasks.await blocks until its Firestore task
     * finishes. It returns without dispatching when the bundle is neither in bundleCache nor
     * readable from the local cache. A tag failure only leaves the tag map empty or partly filled,
     * and a missing or unreadable cached entry falls through to processServerReminder.
     */
    fun processReminder(fireReminder: Reminder, overrideExpiration: Boolean = false) {
        // The bundle, the tags and the first entry lookup all read only the device's Firestore
        // cache, never the network.
        val nominalQuerySource = Source.CACHE

        // See if we have the bundled bundle in our cache first
        val bundle : BundledBundle
        if(bundleCache.containsKey(fireReminder.associatedBundleId)) {
            bundle = bundleCache.getValue(fireReminder.associatedBundleId)
        } else {
            try {
                // We do not have it in our cache, fetch it
                val bundleSnapshot = Tasks.await(firestoreSource.getBundle(nominalQuerySource, fireReminder.associatedBundleId)) ?: return
                bundle = bundleSnapshot.toObject(BundledBundle::class.java)!!
                // Later reminders for the same bundle skip the Firestore read.
                bundleCache[bundle.id] = bundle
            } catch (e : Exception) {
                // The bundle could not be loaded from the cache
                return
            }
        }


        // Load all the tags
        val tagsForBundle = HashMap<String, Tag>()
        try {
            // Get all the tags associated with this current bundled bundle
            Tasks.await(firestoreSource.getTags(nominalQuerySource, fireReminder.associatedBundleId))?.apply {
                // Tags are keyed by tag id, so a later document with a duplicate id overwrites the
                // earlier one.
                forEach { document ->
                    val tag = document.toObject(Tag::class.java)
                    tagsForBundle[tag.id] = tag
                }
            }
        } catch(e : Exception) {
            // Empty, just escape
        }


        try {
            var foundInCache = false
            // Get the entry which fired the reminder from the cache
            Tasks.await(firestoreSource.getEntry(nominalQuerySource, fireReminder.associatedEntryId, fireReminder.associatedBundleId)).apply {
                // toObject returns null when the cached document does not exist, which leaves
                // foundInCache false so the server is asked next.
                toObject(Entry::class.java)?.apply {
                    // We have the entry from the cache
                    dispatchReminder(fireReminder, this, bundle, tagsForBundle, overrideExpiration)
                    foundInCache = true
                }
            }


            // Check with the server only if the entry was not found in the cache
            if (!foundInCache) processServerReminder(fireReminder, bundle, tagsForBundle, overrideExpiration)

        } catch (e : Exception) {
            // Fall back to the server
            processServerReminder(fireReminder, bundle, tagsForBundle, overrideExpiration)
        }

    }

    /**
     * Reads the entry from the server only. An entry missing there, or any failure, ends the
     * reminder with nothing dispatched and no error passed on.
     */
    fun processServerReminder(fireReminder: Reminder, bundle: BundledBundle, tagsForBundle: HashMap<String, Tag>, overrideExpiration: Boolean) {
        try {
            Tasks.await(firestoreSource.getEntry(Source.SERVER, fireReminder.associatedEntryId, fireReminder.associatedBundleId)).apply {
                toObject(Entry::class.java)?.apply {
                    // We have the entry from the server
                    dispatchReminder(fireReminder, this, bundle, tagsForBundle, overrideExpiration)
                }
            }
        } catch(e : Exception) {
            // The entry could not be loaded from the server
        }
    }


    /**
     * With overrideExpiration the reminder is shown at once, whatever its type or expiry.
     * Otherwise type 1 plants an exact alarm, type 0 notifies now, type 2 goes to
     * ReminderScheduler, and any other type does nothing.
     */
    fun dispatchReminder(fireReminder: Reminder, entry: Entry, bundle: BundledBundle, tagsForBundle: HashMap<String, Tag>, overrideExpiration: Boolean) {

        // Dispatch reminder to be presented to the user
        if(overrideExpiration) {
            EntryNotifier.notifyReminder(
                EntryHelper.enrichEntryForDisplay(
                    null,
                    bundle,
                    entry,
                    tagsForBundle,
                    notificationHelper,
                    bundledTextTypes
                ),
                applicationContext,
                bundle,
                fireReminder
            )
        } else {
            when(fireReminder.type) {
                // One-Time Reminder
                1 -> {
                    // An expired one-time reminder gets neither a notification nor an alarm.
                    if(!fireReminder.hasReminderExpired) {
                        val reminderId = fireReminder.associatedEntryId
                        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        val intent = Intent(applicationContext, EntryReminderWorker::class.java)
                        // Cancels any broadcast to EntryReminderWorker registered under the
                        // reminder's notificationId request code. PendingIntent matching ignores
                        // extras, so this bare intent matches one that carried extras.
                        alarmManager.cancel(PendingIntent.getBroadcast(
                            applicationContext,
                            fireReminder.notificationId,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        ))
                        // Now plant a pending intent in the alarm manager
                        val alarmIntent = Intent(
                            applicationContext,
                            EntryReminderWorker::class.java
                        )
                        // The value stored under entryid is the reminder's associated entry id.
                        alarmIntent.putExtra("bundleid", bundle.id)
                        alarmIntent.putExtra("reminder_id", fireReminder.id)
                        alarmIntent.putExtra("entryid", reminderId)

                        // The request code is numericId truncated to Int, and FLAG_UPDATE_CURRENT
                        // replaces the extras of any existing matching PendingIntent.
                        val alarmPendingIntent =
                            PendingIntent.getBroadcast(
                                applicationContext,
                                fireReminder.numericId.toInt(),
                                alarmIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )

                        val millisToNotify: Long
                        // All five date fields must be non-null or the !! throws. Month goes
                        // straight to Calendar.set, which counts from 0, so a stored 0 means
                        // January.
                        val reminderYear : Int = fireReminder.year!!
                        val reminderMonth : Int = fireReminder.month!!
                        val reminderDay : Int = fireReminder.day!!
                        val reminderHour : Int = fireReminder.hour!!
                        val reminderMinute : Int = fireReminder.minute!!

                        val currentMillis = Calendar.getInstance().timeInMillis
                        // Seconds are zeroed, but the milliseconds of the current time are kept.
                        val reminderMillis = Calendar.getInstance().apply {
                            set(
                                reminderYear,
                                reminderMonth,
                                reminderDay,
                                reminderHour,
                                reminderMinute,
                                0
                            )
                        }.timeInMillis
                        // Example: a reminder at 14:30 with the time now 14:00:00 gives 1,800,000
                        // ms, which is 1800 s, then 30 min, then 0 hours. The log below reports 0
                        // hours because each division truncates.
                        val timeDeltaMillis = reminderMillis - currentMillis
                        millisToNotify = timeDeltaMillis

                        val timeToNotifySeconds = millisToNotify / 1000
                        val timeToNotifyMinutes = timeToNotifySeconds / 60
                        val timeToNotifyHours = timeToNotifyMinutes / 60

                        debugLog("One-time reminder scheduled for notification in $timeToNotifyHours hours")
                        // Adding the delta to a fresh clock reading lands within a few
                        // milliseconds of reminderMillis. A past time gives a negative delta, and
                        // AlarmManager fires an already-passed trigger right away.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            System.currentTimeMillis() + millisToNotify,
                            alarmPendingIntent
                        )

                    }
                }

                0 -> {
                    EntryNotifier.notifyReminder(
                        EntryHelper.enrichEntryForDisplay(
                            null,
                            bundle,
                            entry,
                            tagsForBundle,
                            notificationHelper,
                            bundledTextTypes
                        ),
                        applicationContext,
                        bundle,
                        fireReminder
                    )
                }

                2 -> {
                    // Only the entry's id is passed on here; the loaded entry and tags are not
                    // used.
                    ReminderScheduler.scheduleReminder(
                        fireReminder,
                        fireReminder.associatedEntryId,
                        applicationContext,
                        bundle
                    )
                }
            }
        }


    }

    /**
     * Starts delivered through startService run initForeground on the calling thread before the
     * intent goes on to JobIntentService's own handling.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        initForeground(intent)
        return super.onStartCommand(intent, flags, startId)
    }


}
