/*
 * Robolectric tests of the sign-in screen. The first drives the email form through a series of
 * submissions and checks each field's error text. No user exists until valid input signs one in,
 * after which the bundles screen is started and this one finishes. The second checks that the
 * Google button starts an activity for result with request code 1. It also checks that the
 * sign_in_microsoft button signs a user in and opens the bundles screen.
 */
package com.wellanix.noted

import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.activities.ActivitySignIn
import dialogs.FormDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun signedOut() {
        FirebaseAuth.resetForTests()
        // The screen's animations repeat forever: draw frames only when a test lets time pass.
        ShadowChoreographer.setPaused(true)
    }

    @Test
    fun registerWithEmailShowsFormErrorsThenSignsInAndOpensHome() {
        // setup() takes the activity through create, start and resume so its buttons respond.
        val activity = Robolectric.buildActivity(ActivitySignIn::class.java).setup().get()
        activity.findViewById<View>(R.id.sign_in_email)!!.performClick()
        // The email button opens the form as a dialog, which the test reads as the latest one
        // shown.
        val dialog = ShadowDialog.getLatestDialog() as FormDialog
        val field = { id: Int -> dialog.findViewById<TextInputLayout>(id)!! }
        // Both password fields always get the same value, so the two never differ in these
        // submissions.
        val submit = { email: String, confirmEmail: String, password: String ->
            field(R.id.form_email).editText!!.setText(email)
            field(R.id.form_confirm_email).editText!!.setText(confirmEmail)
            field(R.id.form_password).editText!!.setText(password)
            field(R.id.form_confirm_password).editText!!.setText(password)
            dialog.findViewById<View>(R.id.form_confirm)!!.performClick()
            // Frames run only as time passes (see signedOut): let a few pass for the task callbacks.
            repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
        }
        val error = { id: Int -> field(id).error?.toString() }

        // An empty email gives the required error even though the other fields are filled.
        submit("", "ann@example.com", "abc123")
        assertEquals(activity.getString(R.string.error_email_required), error(R.id.form_email))
        // The confirmation differs only in case and is rejected, while the email field's error
        // clears.
        submit("ann@example.com", "Ann@example.com", "abc123")
        assertNull(error(R.id.form_email))
        assertEquals(activity.getString(R.string.error_emails_mismatch), error(R.id.form_confirm_email))
        // A letters-only password is rejected by the form as weak.
        submit("ann@example.com", "ann@example.com", "abcdef")
        assertEquals(activity.getString(R.string.error_password_weak), error(R.id.form_password))
        // Strong enough for the form, too short for the sign-in service: its error shows in the form.
        submit("ann@example.com", "ann@example.com", "a1")
        assertTrue(error(R.id.form_password)!!.isNotEmpty())
        // A plus tag and a multi-part domain pass the email check, and "a1" still yields no user.
        submit("ann+notes@my-mail.co.uk", "ann+notes@my-mail.co.uk", "a1")
        assertNull(error(R.id.form_email))
        assertNull(FirebaseAuth.getInstance().currentUser)

        submit("ann@example.com", "ann@example.com", "abc123")
        assertEquals("ann@example.com", FirebaseAuth.getInstance().currentUser?.email)
        assertEquals("com.wellanix.noted.activities.ActivityBundles",
            shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun googleButtonAsksPlayServicesAndMicrosoftSignsInThroughTheProvider() {
        val activity = Robolectric.buildActivity(ActivitySignIn::class.java).setup().get()
        activity.findViewById<View>(R.id.sign_in_google)!!.performClick()
        // The Google button starts an activity for result instead of signing in, so no user exists
        // yet.
        val google = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, google.requestCode)
        assertNull(FirebaseAuth.getInstance().currentUser)

        activity.findViewById<View>(R.id.sign_in_microsoft)!!.performClick()
        // The sign-in finishes asynchronously, so frames must pass before the user is checked.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
        assertEquals("com.wellanix.noted.activities.ActivityBundles",
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
