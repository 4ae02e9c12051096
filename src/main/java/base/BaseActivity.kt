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
import extensions.toast
import helpers.ActivityHelper
import themes.ThemeHost

/**
 * The base of the app's screens: theme and window setup, settings and the signed-in user, and the
 * way on to the home screen. A screen that needs a user sends a signed-out visitor to sign in.
 */
open class BaseActivity : AppCompatActivity(), ThemeHost {

    /** Whether this screen needs a signed-in user; a subclass may clear it in onCreate. */
    var requiresSignIn = true

    protected var preferences: Preferences? = null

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

    // editor
    /** The session this screen started in (viewtools.currentSessionState). */
    var sessionState: viewtools.SessionState? = null

    /** The signed-in user's document, once read by [listenToUser]; pro only if it says so. */
    var currentUser: User? = null

    /** The bundle the screen works in, once loaded. */
    lateinit var baseBundle: com.wellanix.noted.models.BundledBundle

    var hasLoadedBundle = false

    private var databaseManager: database.DatabaseManager? = null
    private var editorRegistrations = ArrayList<com.google.firebase.firestore.ListenerRegistration>()

    /** The repository of the signed-in user's documents. */
    fun firestoreHelper(): database.DatabaseManager =
        databaseManager ?: database.DatabaseManager(this, auth()).also { databaseManager = it }

    val repository: database.DatabaseManager get() = firestoreHelper()

    /** The bundle the screen works in: the loaded one, or a blank one carrying the current id. */
    fun currentBundle(): com.wellanix.noted.models.BundledBundle =
        if (::baseBundle.isInitialized) baseBundle
        else com.wellanix.noted.models.BundledBundle().also { it.id = firestoreHelper().currentBundleId ?: "" }

    fun FirebaseAuth.currentUserId(): String? = this.currentUser?.uid

    /** Reads [bundleId] into [baseBundle] (source 1 server, 2 cache, else default), then tells [listener]. */
    fun database.DatabaseManager.loadBundle(sourceCode: Int, listener: database.DatabaseManager.DocumentListener, bundleId: String) {
        currentBundleId = bundleId
        loadBundle(sourceCode, object : database.DatabaseManager.DocumentListener {
            override fun onCacheLoad(snapshot: com.google.firebase.firestore.DocumentSnapshot?) {
                snapshot?.toObject(com.wellanix.noted.models.BundledBundle::class.java)?.let { baseBundle = it; hasLoadedBundle = true }
                listener.onCacheLoad(snapshot)
            }
            override fun onCacheEmpty(snapshot: com.google.firebase.firestore.DocumentSnapshot?) = listener.onCacheEmpty(snapshot)
            override fun onError(message: String) = listener.onError(message)
        })
    }

    /** Follows the bundle named by the "id" extra: its first snapshot loads, later ones update. */
    fun observeBundle(listener: database.DatabaseManager.BundleListener) {
        val bundleId = intent.getStringExtra("id") ?: return listener.onError("no bundle")
        firestoreHelper().currentBundleId = bundleId
        var first = true
        editorRegistrations.add(firestoreHelper().bundlesCollection().document(bundleId).addSnapshotListener { snapshot, error ->
            if (isDestroyed) return@addSnapshotListener
            when {
                error != null -> listener.onError(error.message ?: "")
                snapshot == null || !snapshot.exists() -> listener.onError("bundle not found")
                first -> { first = false; listener.onBundleLoaded(snapshot) }
                else -> listener.onBundleUpdated(snapshot)
            }
        })
    }

    /** Keeps [currentUser] in step with the user document users/{uid}. */
    fun listenToUser() {
        if (auth().currentUser == null) return
        editorRegistrations.add(firestoreHelper().userDocument().addSnapshotListener { snapshot, _ ->
            if (snapshot != null) currentUser = if (snapshot.exists()) snapshot.toObject(User::class.java) else User()
        })
    }

    open fun themeColors(): ThemeColors = ThemeColors(this)

    /** The app's settings. */
    fun settings(): Preferences = preferences()

    /** Glide for this screen's images. */
    fun imageLoader(): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(this)

    /** Edge-to-edge window ([drawBehindBars]); [keepScreenOn] keeps the display awake. */
    fun setupWindow(drawBehindBars: Boolean = true, keepScreenOn: Boolean = false) {
        if (drawBehindBars) applyWindowStyle()
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Paints the status and/or navigation bar with the theme's background colour. */
    fun setupTheme(applyToNavbar: Boolean, applyToStatusBar: Boolean) {
        val color = themeColors().backgroundColor() ?: return
        if (applyToNavbar) window.navigationBarColor = color
        if (applyToStatusBar) window.statusBarColor = color
    }

    /** Paints the window with the theme's background colour. */
    fun applyWindowTheme() {
        themeColors().backgroundColor()?.let { window.decorView.setBackgroundColor(it) }
    }

    /** Sets up the screen's views; a screen overrides it. */
    open fun initViews() {}

    /** Sets up the screen's listeners; a screen overrides it. */
    open fun initListeners() {}

    /** The screen's content finished loading. */
    open fun onContentLoaded() {}

    /** Loading progress, 0..1. */
    open fun onProgressChanged(current: Float) {}

    /** Closes the screen. */
    open fun finishActivity() = finish()

    /** The user scrolled far through the content. */
    open fun onSignificantScroll() {
        activityHelper?.hideKeyboard() ?: helpers.ActivityHelper(this).hideKeyboard()
    }

    /** The back gesture dismissed the screen. */
    open fun onSwipeDismissed() = finish()

    /** The back gesture was let go without leaving. */
    open fun onSwipeCancelled() {}

    /** The back gesture's progress, 0..1. */
    open fun onSwipeProgress(progress: Float) {}

    /**
     * Routes the predictive back gesture (API 34+) to onSwipeProgress/onSwipeCancelled; when it
     * completes the screen's onBackPressed runs (and onSwipeDismissed if that did not close it).
     */
    fun setupSwipeToDismiss() {
        if (android.os.Build.VERSION.SDK_INT < 34) return
        val callback = object : android.window.OnBackAnimationCallback {
            override fun onBackProgressed(backEvent: android.window.BackEvent) = onSwipeProgress(backEvent.progress)
            override fun onBackCancelled() = onSwipeCancelled()
            @Suppress("DEPRECATION")
            override fun onBackInvoked() {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this)
                onBackPressed()
                if (!isFinishing) onSwipeDismissed()
            }
        }
        onBackInvokedDispatcher.registerOnBackInvokedCallback(android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
    }

    /** Plays [anim] on [view] with [interpolator]. */
    fun animateView(anim: Int, interpolator: android.view.animation.Interpolator, view: android.view.View) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(this, anim)
        animation.interpolator = interpolator
        view.startAnimation(animation)
    }

    /** Plays [anim] on [view] after [delay] ms. */
    fun animateViewDelayed(anim: Int, view: android.view.View, delay: Long) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(this, anim)
        animation.startOffset = delay
        view.startAnimation(animation)
    }

    override fun onDestroy() {
        editorRegistrations.forEach { it.remove() }
        editorRegistrations.clear()
        super.onDestroy()
    }
    // end editor
}
