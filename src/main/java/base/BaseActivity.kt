package base

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivitySignIn
import common.Preferences
import helpers.ActivityHelper
import themes.ThemeHost
import unnamed.AppComponent
import unnamed.FirebaseAuthService

/**
 * The base of the app's screens: theme and window setup, settings and the signed-in user, and the
 * way on to the home screen. A screen that needs a user sends a signed-out visitor to sign in.
 */
open class BaseActivity : AppCompatActivity(), ThemeHost {

    /** Whether this screen needs a signed-in user; a subclass may clear it in onCreate. */
    var requiresSignIn = true

    private var preferences: Preferences? = null

    fun preferences(): Preferences = preferences ?: Preferences(this).also { preferences = it }

    fun auth(): FirebaseAuth = FirebaseAuth.getInstance()

    open fun applyTheme() {
        setTheme(R.style.AppTheme)
    }

    /** Lets the content draw behind transparent system bars. */
    open fun applyWindowStyle() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    open fun onAnimationUpdate(progress: Float) {}

    open fun onAnimationStart() {}

    open fun onAnimationEnd() {}

    /** Opens the home screen and closes this one. */
    open fun proceedToApp() {
        // ActivityBundles is not in the build yet: started by name until the home screen joins.
        startActivity(Intent().setClassName(this, "com.wellanix.noted.activities.ActivityBundles"))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Checked here rather than in onCreate, after a subclass's onCreate had its say.
        if (requiresSignIn && auth().currentUser == null) {
            startActivity(Intent(this, ActivitySignIn::class.java))
            finish()
        }
    }

    // widgets
    /** The screen's helper, set in a subclass's onCreate. */
    var activityHelper: ActivityHelper? = null

    /** The sign-in service a screen watches with [checkAuthState]. */
    lateinit var firebaseAuth: FirebaseAuth

    /** The app's settings, for screens that keep their own handle. */
    var appPreferences: Preferences? = null

    /** The signed-in user as the program's object graph sees it. */
    fun authManager(): FirebaseAuthService = AppComponent.componentOf(this).firebaseAuthService()

    /** Window setup: [edgeToEdge] draws behind the system bars, [keepScreenOn] keeps the display awake; then [onPrepare]. */
    fun setUp(edgeToEdge: Boolean, keepScreenOn: Boolean) {
        if (edgeToEdge) applyWindowStyle()
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onPrepare()
    }

    /** Called by [setUp] once the window is set up. */
    open fun onPrepare() {}

    /** Follows the sign-in state of [firebaseAuth] while the screen lives: [onSignedIn] / [onSignedOut]. */
    fun checkAuthState() {
        val listener = FirebaseAuth.AuthStateListener { if (it.currentUser == null) onSignedOut() else onSignedIn() }
        firebaseAuth.addAuthStateListener(listener)
        lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) firebaseAuth.removeAuthStateListener(listener)
        })
    }

    open fun onSignedIn() {}

    open fun onSignedOut() {}

    /** Calls [onSignInRequired] when nobody is signed in. */
    fun ensureUserIsSignedIn() {
        if (auth().currentUser == null) onSignInRequired()
    }

    /** Nobody is signed in: by default, off to sign in. */
    open fun onSignInRequired() {
        startActivity(Intent(this, ActivitySignIn::class.java))
        finish()
    }
    // end widgets
}
