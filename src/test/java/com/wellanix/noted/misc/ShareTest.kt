/*
 * Checks that text shared with ACTION_SEND becomes an entry in a bundle picked from a sheet. It
 * also checks that the buttons of the created-entry dialog open the bundle or the entry, and that
 * backing out of the sheet ends the share. share builds the receiver from a text/plain send intent
 * and idles so that its sheet dialog shows. pickAndOpen clicks a sheet row, then a button on the
 * dialog that follows, and builds whichever screen the receiver started. Two bundles are stored
 * first, so the sheet has two rows.
 */
package com.wellanix.noted.misc

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.Button
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.activities.ActivityShareReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    private fun idle() = shadowOf(getMainLooper()).idle()

    /** Shares [text] into the app: the share screen, its bundle sheet showing. */
    private fun share(text: String): ActivityShareReceiver = Robolectric.buildActivity(ActivityShareReceiver::class.java,
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)).setup().get().also { idle() }

    /** Picks the sheet's [row], then the created-entry dialog's [button]: the screen that starts, set up from its intent. */
    @Suppress("UNCHECKED_CAST")
    private fun pickAndOpen(share: ActivityShareReceiver, row: Int, button: String): Activity {
        // The sheet shows bundles as the direct children of share_sheet_bundles, and row is an
        // index into them.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.share_sheet_bundles)!!.getChildAt(row).performClick()
        idle()
        // After the row click, the latest dialog is the created-entry card. Its buttons are
        // matched by text among the direct children of the content root's first child, and first()
        // fails if none matches.
        val card = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (0 until card.childCount).map { card.getChildAt(it) }.first { (it as? Button)?.text == button }.performClick()
        idle()
        // The receiver must be finishing once a button is picked.
        assertTrue(share.isFinishing)
        val next = shadowOf(share).nextStartedActivity
        // The class comes from the started intent's component, so callers cast the result to the
        // screen they expect.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get().also { idle() }
    }

    @Test
    fun sharedTextBecomesAnEntryThatOpensAndACancelledShareEnds() {
        val store = FirebaseFirestore.getInstance()
        store.clearPersistence()
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.cd", "secret1")
        val bundles = store.collection("users").document(FirebaseAuth.getInstance().uid!!).collection("bundles")
        bundles.document("b1").set(mapOf("id" to "b1", "name" to "Ideas", "indexPosition" to 0))
        bundles.document("b2").set(mapOf("id" to "b2", "name" to "Shopping", "indexPosition" to 1))
        idle()
        // Turned on after seeding, so intents started from here on must resolve to declared
        // activities.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        val first = share("Buy milk")
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(2, sheet.findViewById<ViewGroup>(R.id.share_sheet_bundles)!!.childCount)
        savePng(sheet.window!!.decorView, "share")

        // "Open bundle" starts the picked bundle's screen, which lists the new entry.
        val bundle = pickAndOpen(first, 1, "Open bundle") as ActivityEntries
        // The opened screen's adapter holds the shared text as its only entry content.
        assertEquals(listOf("Buy milk"), bundle.entryViewAdapter!!.objects.map { it.content })

        // "Open entry" starts the editor on the new entry.
        val editor = pickAndOpen(share("Buy eggs"), 0, "Open entry") as ActivityEditEntry
        assertEquals("Buy eggs", editor.activityBinding.contentEditText.text.toString())

        // Backing out of the sheet ends the share screen.
        val cancelled = share("Nothing")
        // Backing out cancels the sheet without a pick, and the receiver must then finish.
        ShadowDialog.getLatestDialog().onBackPressed()
        idle()
        assertTrue(cancelled.isFinishing)
    }
}
