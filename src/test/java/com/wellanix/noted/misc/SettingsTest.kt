/*
 * Walks one settings activity through its rows, version label, grid switch, close button and
 * sign-out, then builds the main screen to see the signed-out state. The order matters: the switch
 * is read before it is clicked, and sign-out comes last, after close, because the main screen is
 * built only afterwards.
 */
package com.wellanix.noted.misc

import android.os.Looper.getMainLooper
import android.widget.Button
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityMain
import com.wellanix.noted.activities.ActivitySettings
import common.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Test
    fun settingsOfferGridOrListAndSignOut() {
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.cd", "secret1")
        shadowOf(getMainLooper()).idle()

        val activity = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val grid = activity.findViewById<SwitchCompat>(R.id.settings_grid_view)!!
        // A new user starts with the grid switch checked.
        assertTrue(grid.isChecked)
        // What the screen offers: grid or list, and sign out.
        val offered = activity.activityBinding.settingsContainer.getChildAt(0) as ViewGroup
        // Rows are read in view order from the settings container's first child. Each row is cast
        // to TextView, so a row of another type fails the test.
        assertEquals(listOf("Display", "Show bundles as a grid", "Account", "Sign out"),
            (0 until offered.childCount).map { (offered.getChildAt(it) as TextView).text.toString() })
        assertEquals("3.0.1 [002]", activity.findViewById<TextView>(R.id.versionText)!!.text.toString())
        savePng(activity.window.decorView, "settings")

        // The home screen reads the grid setting through Preferences.
        grid.performClick()
        // A fresh Preferences reads the stored value back, showing that the click saved false and
        // did not only flip the switch.
        assertFalse(Preferences(activity).isGridView())

        activity.findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        // Finishing does not destroy the views under Robolectric, so sign-out can still be clicked
        // on this activity.
        assertTrue(activity.isFinishing)

        // Signing out ends the session; the main screen's check then closes it.
        activity.findViewById<Button>(R.id.settings_sign_out)!!.performClick()
        assertNull(FirebaseAuth.getInstance().currentUser)
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // With no current user, the main screen finishes during setup and shows the
        // invalid_password_close toast.
        assertTrue(main.isFinishing)
        assertEquals(main.getString(R.string.invalid_password_close), ShadowToast.getTextOfLatestToast())
    }
}
