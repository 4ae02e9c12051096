package com.wellanix.noted.reminders

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.legacyreminders.ActivityReminders
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Reminder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The reminders dialog lists the signed-in user's reminders. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    private val store = FirebaseFirestore.getInstance()

    private fun <T> done(task: Task<T>): T {
        while (!task.isComplete) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return task.result
    }

    @Before
    fun signIn() {
        store.clearPersistence()
        done(FirebaseAuth.getInstance().createUserWithEmailAndPassword("l${System.nanoTime()}@example.com", "secret123"))
    }

    @Test
    fun dialogListsReminders() {
        val user = store.collection("users").document(FirebaseAuth.getInstance().uid!!)
        done(user.collection("bundles").document("b1").set(BundledBundle().apply { id = "b1"; name = "Work" }))
        for (i in 1..2) done(user.collection("reminders").document("r$i").set(Reminder().apply {
            id = "r$i"; numericId = i.toLong(); type = Reminder.TYPE_PERMANENT_NOTIFICATION
            associatedBundleId = "b1"; associatedEntryId = "e$i"
        }))

        Robolectric.buildActivity(ActivityReminders::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityReminders::class.java).putExtra("target", 0)).setup()
        ShadowLooper.idleMainLooper()

        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.attachmentsRecyclerView)
        assertEquals(2, list!!.adapter!!.itemCount)
    }
}
