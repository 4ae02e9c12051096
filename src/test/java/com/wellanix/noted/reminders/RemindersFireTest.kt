/*
 * Signs a fresh Firebase user in before each test, stores a bundle with one entry and a daily
 * recurring reminder for it, then sends the reminder's broadcast to EntryReminderWorker. The test
 * checks the posted notification's title and its two buttons. It checks that the stored reminder
 * gains a last-occurrence time, and that the next alarm, set at 9:30 after that time, goes back to
 * the same receiver. Sending the first button's intent must then mark the entry complete.
 * reminder() reads uid, so it works only after the @Before method has run.
 */
package com.wellanix.noted.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The alarm fires: notification with the entry's title and buttons; mark as complete; recurring reschedule. */
@RunWith(RobolectricTestRunner::class)
class RemindersFireTest {
    /**
     * The application Robolectric builds for the test, used both to send broadcasts and to reach
     * the shadowed system services.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var uid: String
    private val store = FirebaseFirestore.getInstance()

    @Before
    fun signIn() {
        val auth = FirebaseAuth.getInstance()
        // The nanoTime in the address gives each run a new account, so account creation does not
        // clash with one made earlier in the same process.
        done(auth.createUserWithEmailAndPassword("r${System.nanoTime()}@example.com", "secret123"))
        uid = auth.currentUser!!.uid
        // Every document lives under users/<uid>, so each test's data stays apart from that of
        // earlier users.
        val user = store.collection("users").document(uid)
        // Bundle b1 holds entry e1, whose title is the text the notification must show.
        user.collection("bundles").document("b1").set(BundledBundle().apply { id = "b1"; name = "Home" })
        user.collection("bundles").document("b1").collection("entries").document("e1")
            .set(Entry().apply { id = "e1"; title = "Buy milk"; content = "2 litres"; parentBundleId = "b1" })
    }

    /**
     * For a type t, the id is "r" + t and numericId is 40 + t; for example, t = 2 gives "r2" and
     * 42. The reminder is stored under its id, which is what the reminder_id extra carries.
     */
    private fun reminder(type: Int) = Reminder().apply {
        id = "r$type"; numericId = 40L + type; this.type = type
        // 9:30 is the hour and minute the rescheduled alarm is checked against below.
        associatedBundleId = "b1"; associatedEntryId = "e1"; hour = 9; minute = 30
        recurrenceSchedule = Reminder.RECURRENCE_SCHEDULE_DAILY
    }.also { done(store.collection("users").document(uid).collection("reminders").document(it.id).set(it)) }

    /** Delivered by the system to the manifest's receiver, which works on after onReceive (goAsync). */
    private fun broadcast(intent: Intent) {
        context.sendBroadcast(intent)
        // The receiver keeps working after onReceive, so the loop idles the main looper every 20
        // ms to run what it posts back. It has no early exit and always waits the full 5 seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun recurringAlarmNotifiesSchedulesNextAndMarksComplete() {
        val reminder = reminder(Reminder.TYPE_RECURRING_REMINDER)
        broadcast(Intent(context, EntryReminderWorker::class.java)
            .putExtra("reminder_id", reminder.id).putExtra("bundleid", "b1").putExtra("entryid", "e1"))

        // single() fails the test if no notification, or more than one, was posted.
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // "android.title" is the key of Notification.EXTRA_TITLE.
        assertEquals("Buy milk", posted.extras.getCharSequence("android.title").toString())
        // The order matters: actions[0] is used further down as the mark-as-complete button.
        assertEquals(listOf("Mark as complete", "Delete"), posted.actions.map { it.title.toString() })

        // The next daily occurrence is planted, aimed at the receiver, after the stored last one.
        val stored = done(store.collection("users").document(uid).collection("reminders").document(reminder.id).get())
        val last = stored.getLong("timeOfLastReminderOccurrence")!!
        assertTrue(last > 0)
        // nextScheduledAlarm is the earliest pending alarm in Robolectric's shadow; the !! fails
        // the test when none was set.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // savedIntent is the intent the PendingIntent was built from; its component must be the
        // same receiver, so the next alarm runs this path again.
        assertEquals(EntryReminderWorker::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Hour and minute are read in the default time zone; for example, a last occurrence today
        // at 9:30 needs a later trigger that still reads 9:30.
        assertTrue(alarm.triggerAtTime > last && at.get(Calendar.HOUR_OF_DAY) == 9 && at.get(Calendar.MINUTE) == 30)

        // The notification's "mark as complete" button marks the entry done in the store.
        val button = shadowOf(posted.actions[0].actionIntent).savedIntent
        // The button's saved intent is sent as the system would send it on a press, with the same
        // fixed wait.
        broadcast(button)
        val entry = done(store.collection("users").document(uid).collection("bundles").document("b1")
            .collection("entries").document("e1").get()).toObject(Entry::class.java)!!
        // toObject maps the stored document back onto Entry to read its completion flag.
        assertTrue(entry.isMarkedAsComplete)
    }
}
