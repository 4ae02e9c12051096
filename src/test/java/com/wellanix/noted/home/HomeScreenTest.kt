/*
 * Renders a new user's home screen to a PNG with Robolectric's native graphics, after checking
 * that it lists three bundles. Auth is reset and Firestore's local persistence cleared before the
 * user is created. The bundles activity is then built, the main looper is given time so posted
 * work can run, and the latest dialog is dismissed before the snapshot is taken.
 */
package com.wellanix.noted.home

import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.activities.ActivityBundles
import com.wellanix.noted.misc.savePng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Writes target/screens/home.png: a new user's home screen with the default bundles. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @Test
    fun homeScreenWithBundles() {
        FirebaseAuth.resetForTests()
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("shot@example.com", "secret12")
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(ActivityBundles::class.java).setup()
        // Advances two seconds of looper time, so delayed posts have run before the latest dialog
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog()?.dismiss() // the welcome
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(3, controller.get().bundleAdapter!!.itemCount)

        savePng(controller.get().window.decorView, "home")
        controller.pause().stop().destroy()
    }
}
