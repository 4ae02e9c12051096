/*
 * Runs the sign-in screen. When a Firebase user already exists, it moves straight on through
 * proceedToApp. Otherwise it shows the layout, starts a breathing icon animation and four
 * endlessly repeating line animators, and waits for a button handler. Google sign-in returns
 * through an activity result whose account is exchanged for a Firebase credential, Microsoft
 * sign-in goes through Firebase's provider flow, and email sign-in opens a FormDialog whose fields
 * validateForm checks. Each handler checks firebaseAuth.currentUser first, so a user who is
 * already signed in skips the flow, and onDestroy stops the animators collected in lineAnimators.
 */
package com.wellanix.noted.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import base.BaseActivity

import callbacks.EmailSignInCallback

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider

import databinding.ActivitySignInBinding

import dialogs.FormDialog

import extensions.gone

import forms.FormFields

import signin.LineAnimatorUpdateListener
import signin.SignInCircleCallback

import utils.dpToPx

import com.wellanix.noted.R

import java.util.regex.Pattern

class ActivitySignIn : BaseActivity() {

    private lateinit var activityBinding: ActivitySignInBinding
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Request code attached to the Google sign-in intent and compared in onActivityResult to
     * recognize its result.
     */
    private val requestCode = 1
    private val TAG = "SIGN_IN"
    /**
     * Filled with the four line animators in onCreate and emptied in onDestroy; it stays empty
     * when the screen is skipped.
     */
    private val lineAnimators = ArrayList<ValueAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTheme()
        applyWindowStyle()

        requiresSignIn = false

        firebaseAuth = FirebaseAuth.getInstance()

        // Requesting an ID token with the web client id is what lets firebaseAuthWithGoogle build
        // a Firebase credential from the returned account.
        val gso =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            ).requestIdToken(
                getString(R.string.default_web_client_id)
            ).requestEmail().build()

        // Only this branch inflates the layout; on the else path activityBinding is never
        // assigned, so any later access to it would throw.
        if (firebaseAuth.currentUser == null) {

            activityBinding = ActivitySignInBinding.inflate(layoutInflater)
            setContentView(activityBinding.root)

            val breathOut = AnimationUtils.loadAnimation(this, R.anim.sign_in_breath)
            breathOut.repeatMode = Animation.REVERSE
            // Random length between 800 and 1600 ms inclusive, picked once each time the screen is
            // created.
            breathOut.duration = (800..1600).random().toLong()
            activityBinding.icon.startAnimation(breathOut)
            googleSignInClient = GoogleSignIn.getClient(this, gso)

            activityBinding.line1.text = getString(R.string.sign_in_tagline)
            window.statusBarColor = Color.TRANSPARENT

            activityBinding.line1.gone()
            activityBinding.line2.gone()

            activityBinding.mainLayout.setCircleCallback(SignInCircleCallback(this))

            val line1h = dpToPx(this, 4)
            val line2h = dpToPx(this, 6)

            val fastOutSlowInInterpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()

            // Each line animator runs from 0 to 1 over 850 ms and back again, and passes a line
            // height and an index from 0 to 3 to its listener.
            val line1Animator1 = ValueAnimator.ofFloat(0f, 1f)
            line1Animator1.interpolator = fastOutSlowInInterpolator
            line1Animator1.duration = 850
            line1Animator1.repeatMode = ValueAnimator.REVERSE
            // The animators repeat forever until the activity is destroyed.
            line1Animator1.repeatCount = ValueAnimator.INFINITE
            line1Animator1.addUpdateListener(LineAnimatorUpdateListener(this, line1h, 0))
            line1Animator1.start()

            val line1Animator2 = ValueAnimator.ofFloat(0f, 1f)
            line1Animator2.interpolator = fastOutSlowInInterpolator
            line1Animator2.duration = 850
            // Start delays of 0, 150, 330 and 400 ms offset the four animators; the delay applies
            // only to the first start, and since all durations match, the offsets persist through
            // the repeats.
            line1Animator2.startDelay = 150
            line1Animator2.repeatMode = ValueAnimator.REVERSE
            line1Animator2.repeatCount = ValueAnimator.INFINITE
            line1Animator2.addUpdateListener(LineAnimatorUpdateListener(this, line1h, 1))
            line1Animator2.start()

            val line2Animator1 = ValueAnimator.ofFloat(0f, 1f)
            line2Animator1.interpolator = fastOutSlowInInterpolator
            line2Animator1.duration = 850
            line2Animator1.startDelay = 330
            line2Animator1.repeatMode = ValueAnimator.REVERSE
            line2Animator1.repeatCount = ValueAnimator.INFINITE
            line2Animator1.addUpdateListener(LineAnimatorUpdateListener(this, line2h, 2))
            line2Animator1.start()

            val line2Animator2 = ValueAnimator.ofFloat(0f, 1f)
            line2Animator2.interpolator = fastOutSlowInInterpolator
            line2Animator2.duration = 850
            line2Animator2.startDelay = 400
            line2Animator2.repeatMode = ValueAnimator.REVERSE
            line2Animator2.repeatCount = ValueAnimator.INFINITE
            line2Animator2.addUpdateListener(LineAnimatorUpdateListener(this, line2h, 3))
            line2Animator2.start()
            lineAnimators.addAll(listOf(line1Animator1, line1Animator2, line2Animator1, line2Animator2))

        } else {
            proceedToApp()
        }
    }

    /**
     * These progress callbacks are overridden with no action.
     */
    override fun onAnimationUpdate(progress: Float) {}

    override fun onAnimationStart() {}


    override fun onAnimationEnd() {}

    override fun onDestroy() {
        // Removing the update listeners before cancelling drops their references to this activity,
        // and cancel ends the infinite repeat.
        lineAnimators.forEach { it.removeAllUpdateListeners(); it.cancel() }
        lineAnimators.clear()
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code are only passed to super.
        if (requestCode == this.requestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled;
                // that case is only logged and the screen stays as it is.
                val account = task.getResult(ApiException::class.java)
                firebaseAuthWithGoogle(account)
            } catch (e: ApiException) {
                Log.w(TAG, "Google sign in failed", e)
            }
        }
    }

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount?) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct!!.id)
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        // Only a successful task proceeds; a failed credential sign-in leaves the screen unchanged
        // with no message.
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    proceedToApp()
                }
            }
    }

    fun signIn(@Suppress("UNUSED_PARAMETER")  view: View) {
        // Written before the branch, so the preference is stored even when a user is already
        // signed in.
        preferences().sharedPreferences.edit().putBoolean("live_tags", false).apply()
        if (firebaseAuth.currentUser != null) {
            proceedToApp()
        } else {
            // Signing out of the Google client first makes the sign-in intent show the account
            // picker instead of silently reusing the previous account.
            googleSignInClient!!.signOut()
            startActivityForResult(googleSignInClient!!.signInIntent, requestCode)
        }
    }

    fun signInWithEmailAndPassword(@Suppress("UNUSED_PARAMETER") view: View) {
        if (firebaseAuth.currentUser != null) {
            proceedToApp()
        } else {
            val dialog = FormDialog(this)
            dialog.title = getString(R.string.sign_in_email_title)
            dialog.onConfirm = EmailSignInCallback(2, this, dialog)
            dialog.show()
        }
    }

    /**
     * Checks all four fields without stopping at the first error, so every field's error is set or
     * cleared in one pass; returns true only when no check failed.
     */
    fun validateForm(dialog: FormFields): Boolean {

        var hasError = false

        val email = dialog.getValue("email")
        val confirmEmail = dialog.getValue("confirmEmail")
        val password = dialog.getValue("password")
        val confirmPassword = dialog.getValue("confirmPassword")

        if (email.isEmpty()) {
            dialog.setError("email", getString(R.string.error_email_required))
            hasError = true
        } else {
            val pattern = Pattern.compile("^[_A-Za-z0-9+-]+(\\.[_A-Za-z0-9+-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")
            if (pattern.matcher(email).matches()) {
                dialog.clearError("email")
            } else {
                dialog.setError("email", getString(R.string.error_email_invalid))
                hasError = true
            }
        }

        if (confirmEmail.isEmpty()) {
            dialog.setError("confirmEmail", getString(R.string.error_email_required))
            hasError = true
        } else {
            if (email == confirmEmail) {
                dialog.clearError("confirmEmail")
            } else {
                dialog.setError("confirmEmail", getString(R.string.error_emails_mismatch))
                hasError = true
            }

        }

        if (password.isEmpty()) {
            dialog.setError("password", getString(R.string.error_password_required))
            hasError = true
        } else {

            // The password needs characters from at least two of these classes
            var points = 0
            // Each lookahead succeeds if its class appears anywhere, so "abc123" scores 2
            // (lowercase and digit) and passes, while "abcdef" scores 1 and fails; length is not
            // checked.
            var found: Boolean
            found = Pattern.compile("(?=.*[0-9])").matcher(password).find()
            if (found) points++

            found = Pattern.compile("(?=.*[A-Z])").matcher(password).find()
            if (found) points++

            found = Pattern.compile("(?=.*[a-z])").matcher(password).find()
            if (found) points++

            found = Pattern.compile("(?=.*[!@#$%^&*])").matcher(password).find()
            if (found) points++

            if (points >= 2) {
                dialog.clearError("password")
            } else {
                dialog.setError("password", getString(R.string.error_password_weak))
                hasError = true
            }
        }


        if (confirmPassword.isEmpty()) {
            dialog.setError("confirmPassword", getString(R.string.error_password_required))
            hasError = true
        } else {
            // A mismatch marks both password fields, so the password field can show this error
            // even after its strength check passed.
            if (confirmPassword == password) {
                dialog.clearError("confirmPassword")
            } else {
                dialog.setError("password", getString(R.string.error_passwords_mismatch))
                dialog.setError("confirmPassword", getString(R.string.error_passwords_mismatch))
                hasError = true
             }
        }

        return !hasError
    }

    fun signInWithMicrosoft(@Suppress("UNUSED_PARAMETER") view: View) {
        if (firebaseAuth.currentUser != null) {
            proceedToApp()
        } else {

            // This local instance only feeds the provider builder; the calls below use the
            // property through this.firebaseAuth.
            val firebaseAuth = FirebaseAuth.getInstance()
            val provider = OAuthProvider.newBuilder("microsoft.com", firebaseAuth).build()

            googleSignInClient!!.signOut()

            // Resume a provider sign-in that is still pending instead of starting a new one
            val pendingResultTask = this.firebaseAuth.pendingAuthResult
            if (pendingResultTask != null) {
                pendingResultTask
                    .addOnSuccessListener() {
                        proceedToApp()
                    }
                    .addOnFailureListener() {
                    }
            } else {
                // The failure listeners are empty on both paths, so a failed or cancelled
                // Microsoft sign-in leaves the screen unchanged.
                this.firebaseAuth.startActivityForSignInWithProvider(this, provider)
                    .addOnSuccessListener() {
                        proceedToApp()
                    }
                    .addOnFailureListener() {
                    }
            }
        }
    }
}
