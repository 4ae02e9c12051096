package com.wellanix.noted.misc

import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Test
    fun settingsShowAndTheirChangesReachTheirReaders() {
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.cd", "secret1")
        shadowOf(getMainLooper()).idle()

        val activity = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val grid = activity.findViewById<SwitchCompat>(R.id.settings_grid_view)!!
        assertTrue(grid.isChecked)
        assertEquals("3.0.1 [002]", activity.findViewById<TextView>(R.id.versionText)!!.text.toString())
        savePng(activity.window.decorView, "settings")

        // The home screen reads the grid setting through Preferences.
        grid.performClick()
        assertFalse(Preferences(activity).isGridView())

        // An app password set here keeps the main screen closed to a start without it.
        activity.findViewById<EditText>(R.id.settings_app_password)!!.setText("1234")
        activity.findViewById<Button>(R.id.settings_app_password_save)!!.performClick()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        assertTrue(main.isFinishing)

        activity.findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
