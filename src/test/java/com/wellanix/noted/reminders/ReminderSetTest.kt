package com.wellanix.noted.reminders

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.background.ReminderDelegatorService
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Reminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** A one-off reminder set through the reminder service (job 69) lands in AlarmManager, aimed at the receiver. */
@RunWith(RobolectricTestRunner::class)
class ReminderSetTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = FirebaseFirestore.getInstance()

    @Before
    fun signIn() = signInToEmptyStore()

    @Test
    fun oneOffReminderReachesAlarmManager() {
        val user = store.collection("users").document(FirebaseAuth.getInstance().uid!!)
        done(user.collection("bundles").document("b1").set(BundledBundle().apply { id = "b1"; name = "Home" }))
        done(user.collection("bundles").document("b1").collection("entries").document("e1")
            .set(Entry().apply { id = "e1"; title = "Call Ann"; parentBundleId = "b1" }))
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 15) }
        done(user.collection("reminders").document("r1").set(Reminder().apply {
            id = "r1"; numericId = 7L; type = Reminder.TYPE_ONE_OFF_REMINDER
            associatedBundleId = "b1"; associatedEntryId = "e1"
            year = at.get(Calendar.YEAR); month = at.get(Calendar.MONTH); day = at.get(Calendar.DAY_OF_MONTH); hour = 8; minute = 15
        }))

        // The app enqueues job 69; the system then runs the service with the same intent.
        val intent = Intent().putExtra("reminder_id", "r1").putExtra("override_expiration", false)
        ReminderDelegatorService.enqueueIntent(context, intent)
        assertEquals(ReminderDelegatorService::class.java.name,
            context.getSystemService(JobScheduler::class.java)!!.getPendingJob(69)!!.service.className)
        Robolectric.buildService(ReminderDelegatorService::class.java, intent).create().startCommand(0, 1)

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val deadline = System.currentTimeMillis() + 5000
        while (alarms.peekNextScheduledAlarm() == null && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        val alarm = alarms.nextScheduledAlarm!!
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(EntryReminderWorker::class.java.name, fired.component!!.className)
        assertEquals("r1", fired.getStringExtra("reminder_id"))
        assertTrue(Math.abs(alarm.triggerAtTime - at.apply { set(Calendar.SECOND, 0) }.timeInMillis) < 1000)
    }
}
