/*
 * Sets one-off reminders through the entry editor and ReminderDelegatorService, then checks what
 * reaches Firestore, AlarmManager and the editor's first chip. Each test signs in to an empty
 * store that holds bundle b1. The editor is reached through openEntry, or through openBundle and
 * its new-entry button, and the intents they start are built into activities. pickReminder answers
 * the date and time pickers with at and reads back the single stored reminder. Service tests poll
 * the shadow AlarmManager, because alarms are planted only after asynchronous store reads.
 */
package com.wellanix.noted.reminders

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.background.ReminderDelegatorService
import com.wellanix.noted.misc.savePng
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import navigation.openBundle
import navigation.openEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The editor's reminders button sets a one-off reminder through the date and time pickers; the service plants its alarm. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReminderSetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = FirebaseFirestore.getInstance()
    /**
     * A getter, so uid is read on each use, after signInToEmptyStore has created the user.
     */
    private val user get() = store.collection("users").document(FirebaseAuth.getInstance().uid!!)
    /**
     * Tomorrow at 08:15:00 local time; a run at 14:00 on the 3rd gives the 4th at 08:15.
     * Milliseconds keep their current value, which the one-second alarm tolerance absorbs.
     */
    private val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0) }

    @Before
    fun signInWithABundle() {
        signInToEmptyStore()
        done(user.collection("bundles").document("b1").set(BundledBundle().apply { id = "b1"; name = "Home" }))
        shadowOf(app).checkActivities(true)
    }

    /** Reminders button, then the date and time pickers; gives the stored reminder. */
    private fun pickReminder(editor: ActivityEditEntry): Reminder {
        // The click opens the date picker, and its OK opens the time picker. getLatestDialog picks
        // up each one in turn.
        editor.activityBinding.btnReminders.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH)) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the date picker's posted result, so the time picker is showing before it is cast.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one reminder document exists.
        return done(user.collection("reminders").get()).documents.single().toObject(Reminder::class.java)!!
    }

    /** The open editor's first chip says when the reminder is. */
    private fun assertReminderChip(editor: ActivityEditEntry, png: String) {
        val root = editor.window.decorView
        // An exact 1080 by 1920 pass makes the recycler lay out and bind its first chip.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val chip = editor.activityBinding.attachmentsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val text = chip.findViewById<TextView>(R.id.attachmentText)!!.text.toString()
        // Only the prefix and the relative suffix are checked, so the assertion does not depend on
        // the time of the run.
        assertTrue(text, text.startsWith("Reminder ") && text.endsWith("from now"))
        savePng(root, png)
    }

    @Test
    fun editorButtonSetsOneOffReminder() {
        done(user.collection("bundles").document("b1").collection("entries").document("e1")
            .set(Entry().apply { id = "e1"; title = "Call Ann"; parentBundleId = "b1" }))
        openEntry(app, "b1", "e1")
        // openEntry starts the editor by intent from the application; that intent is taken and
        // built into the activity.
        val editor = Robolectric.buildActivity(ActivityEditEntry::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        val stored = pickReminder(editor)
        // The month is compared with Calendar's 0-based month, which is the form the date picker
        // was given.
        assertEquals(listOf(Reminder.TYPE_ONE_OFF_REMINDER, "e1", "b1", at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH), 8, 15),
            with(stored) { listOf(type, associatedEntryId, associatedBundleId, year, month, day, hour, minute) })

        // The system runs the service with the intent the editor sent; it plants the alarm.
        val started = shadowOf(app).nextStartedService
        assertEquals(ReminderDelegatorService::class.java.name, started.component!!.className)
        // The service is built from the exact intent the editor started, with start id 1.
        Robolectric.buildService(ReminderDelegatorService::class.java, started).create().startCommand(0, 1)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, because the alarm is planted only after the service
        // fetches the reminder.
        while (alarms.peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        val alarm = alarms.nextScheduledAlarm!!
        // The saved intent inside the alarm's PendingIntent must target EntryReminderWorker and
        // carry the stored id as reminder_id.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(EntryReminderWorker::class.java.name, fired.component!!.className)
        assertEquals(stored.id, fired.getStringExtra("reminder_id"))
        assertTrue(Math.abs(alarm.triggerAtTime - at.timeInMillis) < 1000)

        assertReminderChip(editor, "editor_reminder")
    }

    @Test
    fun serviceStartedWithNobodySignedInStops() {
        FirebaseAuth.getInstance().signOut()
        // Built with no intent and started with id 1. With nobody signed in, the service must stop
        // itself.
        val service = Robolectric.buildService(ReminderDelegatorService::class.java).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun secondReminderRequestedWhileTheFirstIsSetGetsItsAlarm() {
        done(user.collection("bundles").document("b1").collection("entries").document("e1")
            .set(Entry().apply { id = "e1"; title = "Call Ann"; parentBundleId = "b1" }))
        val ids = listOf("r1", "r2")
        // Two reminders for the same entry and time, with numeric ids 50 and 51.
        for ((i, id) in ids.withIndex()) done(user.collection("reminders").document(id).set(Reminder().apply {
            this.id = id; numericId = 50L + i; type = Reminder.TYPE_ONE_OFF_REMINDER; associatedEntryId = "e1"; associatedBundleId = "b1"
            year = at.get(Calendar.YEAR); month = at.get(Calendar.MONTH); day = at.get(Calendar.DAY_OF_MONTH); hour = 8; minute = 15 }))

        // Both requests reach the service before the first one's reminder is fetched.
        val service = Robolectric.buildService(ReminderDelegatorService::class.java).create().get()
        // onStartCommand is called directly with start ids 1 and 2, with no looper run in between,
        // so the second request arrives while the first is still pending.
        for ((i, id) in ids.withIndex()) service.onStartCommand(Intent(app, ReminderDelegatorService::class.java).putExtra("reminder_id", id), 0, i + 1)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        // Waits for two alarms. The sorted ids must then be r1 and r2, so neither request was
        // dropped.
        while (alarms.scheduledAlarms.size < 2 && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertEquals(ids, alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.getStringExtra("reminder_id")!! }.sorted())
    }

    @Test
    fun newEntryShowsItsReminderChipInTheOpenEditor() {
        openBundle(app, "b1")
        val entries = Robolectric.buildActivity(ActivityEntries::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        // The new-entry button starts the editor by intent from the entries screen.
        entries.findViewById<View>(R.id.btnNewEntry).performClick()
        val editor = Robolectric.buildActivity(ActivityEditEntry::class.java, shadowOf(entries).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        editor.activityBinding.titleEditText.setText("Call Ann")

        val stored = pickReminder(editor)
        // The reminder's associatedEntryId names the entry that was created for the new editor,
        // and that stored entry holds the typed title.
        assertEquals("Call Ann", done(user.collection("bundles").document("b1").collection("entries").document(stored.associatedEntryId).get()).getString("title"))
        assertReminderChip(editor, "editor_new_entry_reminder")
    }
}
