package base

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityBundles
import com.wellanix.noted.activities.ActivitySignIn
import common.Preferences
import database.DatabaseManager
import ui.ViewController
import themes.ThemeHost
import extensions.toast
import helpers.ActivityHelper

/**
 * The base of the app's screens: theme and window setup, settings and the signed-in user, and the
 * way on to the home screen. A screen that needs a user sends a signed-out visitor to sign in.
 */
open class BaseActivity : AppCompatActivity(), ThemeHost {

    /** Whether this screen needs a signed-in user; a subclass may clear it in onCreate. */
    var requiresSignIn = true

    var preferences: Preferences? = null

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
        startActivity(Intent(this, ActivityBundles::class.java))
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

    // home
    /** The screen's helper, set in a subclass's onCreate. */
    var activityHelper: ActivityHelper? = null

    /** The back gesture's progress (0..1); a screen may shrink its content with it. */
    open fun onBackProgressed(progress: Float) {}

    /** The back gesture was let go without going back. */
    open fun onBackCancelled() {}

    /** The app password was not given right: says so and closes the screen. */
    open fun showMessageAndFinish() {
        toast(getString(R.string.invalid_password_close))
        finish()
    }

    /** Edge-to-edge window ([drawBehindBars]); [keepScreenOn] keeps the display awake. */
    fun configureWindow(drawBehindBars: Boolean, keepScreenOn: Boolean) {
        if (drawBehindBars) applyWindowStyle()
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Dark system bar icons on a light theme, light ones on a dark theme. */
    fun configureSystemBars() {
        val night = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = !night
            isAppearanceLightNavigationBars = !night
        }
    }

    /**
     * Routes the predictive back gesture (API 34+) to onBackProgressed/onBackCancelled and its end to
     * onBackPressed; older systems call onBackPressed themselves.
     */
    fun registerBackHandler() {
        if (android.os.Build.VERSION.SDK_INT < 34) return
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            object : android.window.OnBackAnimationCallback {
                override fun onBackProgressed(backEvent: android.window.BackEvent) = this@BaseActivity.onBackProgressed(backEvent.progress)
                override fun onBackCancelled() = this@BaseActivity.onBackCancelled()
                @Suppress("DEPRECATION")
                override fun onBackInvoked() = onBackPressed()
            })
    }

    /**
     * The app-password check: with a password set in the settings ("app_password"), the screen opens
     * only when started with that password (extra "app_password"); a signed-out visitor goes to sign in.
     */
    fun checkAuthentication() {
        if (auth().currentUser == null) return // onStart sends the visitor to sign in
        val password = preferences().sharedPreferences.getString("app_password", null)
        if (!password.isNullOrEmpty() && password != intent.getStringExtra("app_password")) showMessageAndFinish()
    }
    // end home

    // reminders
    /** The screen's dialog host (the transparent dialog-style screens). */
    var viewController: ViewController? = null
    /** The screen's auth; read and set through [firebaseAuth] (an extension, as ActivitySignIn keeps its own field). */
    @JvmField
    var screenAuth: FirebaseAuth? = null
    lateinit var database: DatabaseManager

    /** The classic repository for the signed-in user. */
    fun initDatabase() {
        database = DatabaseManager(this, firebaseAuth)
    }

    /** A screen that receives shared content handles it here. */
    open fun handleShareIntent() {}

    /** The screen's dialog asked to close. */
    open fun onCloseRequested() {
        finish()
    }
    // end reminders
}

// reminders
/** The auth the dialog-style screens set before [BaseActivity.initDatabase]. */
var BaseActivity.firebaseAuth: FirebaseAuth
    get() = screenAuth ?: FirebaseAuth.getInstance()
    set(value) { screenAuth = value }
// end reminders
