/*
 * Drives the sign-in, home and bundle screens end to end under Robolectric, and each test creates
 * its own user. Before every test, auth is reset and Firestore's local persistence is cleared.
 * Activities are built through start, so closeScreens can tear each one down afterwards. idle
 * pumps the main looper after every step that posts work. Screens hand over control by intents:
 * the test reads the intent an activity started and builds the next activity from it, as the
 * system would.
 */
package com.wellanix.noted.home

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.wellanix.noted.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.activities.ActivityBundles
import com.wellanix.noted.activities.ActivityEntries
import com.wellanix.noted.activities.ActivitySignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun cleanStore() {
        FirebaseAuth.resetForTests()
        // checkActivities(true) makes Robolectric throw when a started intent resolves to no
        // declared activity, so the intent checks below also check the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        FirebaseFirestore.getInstance().clearPersistence()
        idle()
    }

    /**
     * Every controller built by start, kept so closeScreens can pause, stop and destroy each one
     * in start order after the test.
     */
    private val started = ArrayList<ActivityController<*>>()

    @After
    fun closeScreens() = started.forEach { it.pause().stop().destroy() }

    /**
     * Builds and records an activity of type, then takes it through setup (create, start, resume,
     * visible) and returns the activity itself. A null intent lets Robolectric make a default one.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun names(home: ActivityBundles) = home.bundleAdapter!!.items.map { it.name }

    /**
     * Depth-first search that tests view itself before its children in order, and returns the
     * first match or null. It tells the create dialog, which holds an EditText, apart from other
     * dialogs.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Signs in on the launcher and opens the screen it goes on to. */
    private fun signInAndLand(): ActivityBundles {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret12")
        idle()
        val signIn = start(ActivitySignIn::class.java)
        // The sign-in screen must already have started another screen on setup. Its intent is
        // checked here and then reused to build that screen.
        val next: Intent = shadowOf(signIn).nextStartedActivity
        assertEquals(ActivityBundles::class.java.name, next.component!!.className)
        val home = start(ActivityBundles::class.java, next)
        idle()
        return home
    }

    @Test
    fun newUserLandsOnDefaultBundlesCreatesOneAndOpensIt() {
        val home = signInAndLand()
        assertEquals(listOf("Diary", "Exercise log", "Journal"), names(home).sorted())
        assertEquals(3, home.user!!.numberOfBundles)
        // Dismissing the welcome means that the dialog opened by the next click becomes the latest
        // one.
        ShadowDialog.getLatestDialog().dismiss() // the welcome

        home.binding.newBundle.performClick()
        val create = ShadowDialog.getLatestDialog() as AlertDialog
        find(create.window!!.decorView, EditText::class.java)!!.setText("Recipes")
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Recipes", names(home).first()) // newest first
        assertEquals(4, home.user!!.numberOfBundles)

        // RecyclerView binds view holders only after measure and layout, so a 1080 by 1920 pass is
        // forced before position 0 is looked up.
        home.binding.bundleRecyclerview.measure(1080, 1920)
        home.binding.bundleRecyclerview.layout(0, 0, 1080, 1920)
        home.binding.bundleRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("com.wellanix.noted.activities.ActivityEntries", opened.component!!.className)
        // The clicked row sends its bundle's id as the id extra. Position 0 is Recipes, as the
        // newest-first check above showed.
        assertEquals(home.bundleAdapter!!.items[0].id, opened.getStringExtra("id"))
        val bundle = start(ActivityEntries::class.java, opened)
        idle()
        assertEquals("Recipes", bundle.findViewById<TextView>(R.id.header).text.toString())
    }

    @Test
    fun freeUserWithSixBundlesIsRefusedTheSeventh() {
        // Idling after sign-up lets uid be set. Then a user document is written that claims six
        // bundles and stored policy and changelog versions.
        val uid = FirebaseAuth.getInstance().let {
            it.createUserWithEmailAndPassword("bo@example.com", "secret12"); idle(); it.uid!!
        }
        FirebaseFirestore.getInstance().collection("users").document(uid).set(
            hashMapOf("numberOfBundles" to 6, "acceptedPrivacyPolicyVersion" to 6, "seenChangelogVersion" to 23)
        )
        idle()
        val home = start(ActivityBundles::class.java)
        idle()
        // No dialog may show on open, so the latest dialog after the click below is the one the
        // click made.
        assertNull(ShadowDialog.getLatestDialog())

        home.binding.newBundle.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertNull(find(dialog.window!!.decorView, EditText::class.java)) // not the create dialog
        // android.R.id.message holds an AlertDialog's message text. The refusal leaves the stored
        // count at 6.
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains("up to 6 bundles"))
        assertEquals(6, home.user!!.numberOfBundles)
    }

    @Test
    fun mainScreenKeepsOneBundlesFragmentWhenRecreated() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cy@example.com", "secret12")
        idle()
        // recreate() destroys the activity and rebuilds it from saved state. Exactly one fragment
        // afterwards means the rebuilt screen did not add a second bundles fragment.
        val main = Robolectric.buildActivity(com.wellanix.noted.activities.ActivityMain::class.java).also { started.add(it) }.setup()
        main.recreate()
        idle()
        assertEquals(1, main.get().supportFragmentManager.fragments.size)
    }
}
