/*
 * Opens the playground screen for a new user and checks that its layout root is an
 * ImprovedCoordinatorLayout that holds a ChipTeaserView, then saves the window as a PNG.
 */
package com.wellanix.noted.misc

import android.os.Looper.getMainLooper
import android.view.ViewGroup
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.activities.ActivityPlayground
import com.wellanix.noted.views.ChipTeaserView
import com.wellanix.noted.views.ImprovedCoordinatorLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaygroundTest {
    @Test
    fun playgroundOpensWithItsChipView() {
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.cd", "secret1")
        val activity = Robolectric.buildActivity(ActivityPlayground::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // android.R.id.content is the frame that an activity's layout is placed in, so its first
        // child is that layout's root.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(root is ImprovedCoordinatorLayout)
        assertTrue(activity.findViewById<android.view.View>(com.wellanix.noted.R.id.chip_teaser)!! is ChipTeaserView)
        savePng(activity.window.decorView, "playground")
    }
}
