/*
 * Stores one bundle and posts its notification through EntryNotifier, then acts out the user's
 * reply. The intent inside the notification's single action is copied, given a RemoteInput result
 * under REPLY_KEY and sent as a broadcast. The test then polls the bundle's entries until one
 * appears or five seconds pass, and checks the entry's title and parent bundle.
 */
package com.wellanix.noted.reminders

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import jc.EntryNotifier
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Replying to a bundle's notification adds the reply as a new entry of that bundle. */
@RunWith(RobolectricTestRunner::class)
class QuickAddTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = FirebaseFirestore.getInstance()

    @Before
    fun signIn() = signInToEmptyStore()

    @Test
    fun replyAddsEntry() {
        val bundles = store.collection("users").document(FirebaseAuth.getInstance().uid!!).collection("bundles")
        val bundle = BundledBundle().apply { id = "b1"; name = "Groceries" }
        done(bundles.document("b1").set(bundle))
        EntryNotifier.notifyBundle(context, bundle)

        // Both single() calls fail unless there is exactly one notification and it has exactly one
        // action.
        val action = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single().actions.single()
        // savedIntent is the intent that Robolectric kept in the PendingIntent. It is copied so
        // the reply can be added to the copy.
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        // addResultsToIntent attaches "Eggs" as if it had been typed into the notification's reply
        // field.
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(EntryNotifier.REPLY_KEY).build()), reply,
            Bundle().apply { putCharSequence(EntryNotifier.REPLY_KEY, "Eggs") })
        context.sendBroadcast(reply)

        val entries = bundles.document("b1").collection("entries")
        val deadline = System.currentTimeMillis() + 5000
        // The entry is written asynchronously after the broadcast. Each round runs the looper and
        // sleeps. Once the deadline passes, single() below fails if nothing has arrived.
        while (done(entries.get()).isEmpty && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        val added = done(entries.get()).documents.single().toObject(Entry::class.java)!!
        assertEquals("Eggs", added.title)
        assertEquals("b1", added.parentBundleId)
    }
}
