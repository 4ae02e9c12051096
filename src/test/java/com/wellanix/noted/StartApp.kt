package com.wellanix.noted

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.wellanix.noted.misc.savePng
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** The host's part of starting the app: launch the manifest's launcher activity and save its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The screen animates forever; frames run only as the host lets time pass (idleFor below).
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest has no launcher activity; with several, the first match
        // is used.
        val target = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        // Naming the class makes the intent explicit, as the one a launcher sends.
        launch.setClassName(target.packageName, target.name)
        // Class.forName gives Class<*>; the name comes from an activity entry, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, launch).setup().get()
        // Two seconds of frames, one frame at a time, so the opening animation plays out.
        repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

        savePng(activity.window.decorView, "sign_in") // its window focused, as a device gives it
        // Only used to print where the "sign_in" screen is expected, relative to the working
        // directory.
        val file = File("target/screens/sign_in.png")
        println("Started ${target.name}; screen written to ${file.absolutePath}")
    }
}
