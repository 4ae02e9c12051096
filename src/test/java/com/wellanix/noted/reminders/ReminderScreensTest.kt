/*
 * Seeds the signed-in user's bundles and reminders in Firestore, opens two different reminder
 * activities, and checks the items their list adapters hold. Every write is awaited with done
 * before an activity starts, so each screen reads a store that already holds its data.
 */
package com.wellanix.noted.reminders

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.legacyreminders.ActivityReminders
import com.wellanix.noted.models.BundledBundle
import database.ReminderAdapter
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

/** The reminders dialog and the reminders screen list the signed-in user's reminders. */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    private val store = FirebaseFirestore.getInstance()

    @Before
    fun signIn() = signInToEmptyStore()

    @Test
    fun dialogListsReminders() {
        val user = store.collection("users").document(FirebaseAuth.getInstance().uid!!)
        done(user.collection("bundles").document("b1").set(BundledBundle().apply { id = "b1"; name = "Work" }))
        for (i in 1..2) done(user.collection("reminders").document("r$i").set(Reminder().apply {
            id = "r$i"; numericId = i.toLong(); type = Reminder.TYPE_PERMANENT_NOTIFICATION
            associatedBundleId = "b1"; associatedEntryId = "e$i"
        }))

        // This is the legacyreminders ActivityReminders, given target 0 as an extra. It shows its
        // list inside a dialog rather than in its own layout.
        Robolectric.buildActivity(ActivityReminders::class.java,
            Intent(RuntimeEnvironment.getApplication(), ActivityReminders::class.java).putExtra("target", 0)).setup()
        ShadowLooper.idleMainLooper()

        // Two reminders were stored, both tied to b1, so the dialog's list must hold two items.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.attachmentsRecyclerView)
        assertEquals(2, list!!.adapter!!.itemCount)
    }

    @Test
    fun screenListsRemindersUnderBundles() {
        val user = store.collection("users").document(FirebaseAuth.getInstance().uid!!)
        for ((i, name) in listOf("Work", "Home").withIndex())
            done(user.collection("bundles").document("b$i").set(BundledBundle().apply { id = "b$i"; this.name = name; indexPosition = i }))
        // Each triple gives a reminder id, its bundle and its hasReminderExpired flag: Work (b0)
        // gets r2, expired, and r3, and Home (b1) gets r1.
        for ((id, bundle, past) in listOf(Triple("r1", "b1", false), Triple("r2", "b0", true), Triple("r3", "b0", false)))
            done(user.collection("reminders").document(id).set(Reminder().apply {
                this.id = id; type = Reminder.TYPE_PERMANENT_NOTIFICATION; hasReminderExpired = past
                associatedBundleId = bundle; associatedEntryId = "e$id"
            }))

        // This is a different ActivityReminders from the legacy one imported above, and it lists
        // reminders in its own layout.
        val screen = Robolectric.buildActivity(com.wellanix.noted.activities.ActivityReminders::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.attachmentsRecyclerView)
        // The adapter is set only after the store query returns, so this waits up to 400 rounds of
        // 5 ms for it.
        for (i in 1..400) if (list.adapter == null) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        ShadowLooper.idleMainLooper()

        val adapter = list.adapter as ReminderAdapter
        // Reminders that have not expired follow their bundle's header, with bundles in
        // indexPosition order (Work 0, Home 1). Expired ones follow a Past reminders header.
        // Headers map to the bundle name and reminders to their id.
        assertEquals(listOf("Work", "r3", "Home", "r1", "Past reminders", "r2"),
            adapter.items.map { if (it.isBundleHeader) it.attachedBundleName else it.id })
    }
}
