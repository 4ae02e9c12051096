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
import helpers.ActivityHelper
import themes.ThemeHost
import extensions.toast
import database.DatabaseManager
import unnamed.AppComponent
import unnamed.FirebaseAuthService

/**
 * The base of the app's screens: theme and window setup, settings and the signed-in user, and the
 * way on to the home screen. A screen that needs a user sends a signed-out visitor to sign in.
 */
open class BaseActivity : AppCompatActivity(), ThemeHost {

    /** Whether this screen needs a signed-in user; a subclass may clear it in onCreate. */
    var requiresSignIn = true

    var preferences: Preferences? = null

    /**
     * Created on first use and then reused.
     */
    fun preferences(): Preferences = preferences ?: Preferences(this).also { preferences = it }

    fun auth(): FirebaseAuth = FirebaseAuth.getInstance()

    open fun applyTheme() {
        setTheme(R.style.AppTheme)
    }

    /** Lets the content draw behind transparent system bars. */
    open fun applyWindowStyle() {
        // From here on the content lies under the status and navigation bars, so screens must pad
        // for insets themselves.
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
        // Finishing means Back does not return to this screen.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Checked here rather than in onCreate, after a subclass's onCreate had its say.
        if (requiresSignIn && auth().currentUser == null) {
            // Closing as well means Back cannot lead back to a screen that needs a user.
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

    /** Nobody is signed in (checkAuthentication): says so and closes the screen. */
    open fun showMessageAndFinish() {
        toast(getString(R.string.invalid_password_close))
        finish()
    }

    /** Edge-to-edge window ([drawBehindBars]); [keepScreenOn] keeps the display awake. */
    fun configureWindow(drawBehindBars: Boolean, keepScreenOn: Boolean) {
        if (drawBehindBars) applyWindowStyle()
        // The flag stays for the life of the window and is not cleared here.
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Dark system bar icons on a light theme, light ones on a dark theme. */
    fun configureSystemBars() {
        // Only the night bits of uiMode are compared.
        val night = (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // A light appearance means dark icons, which suit a light background.
            isAppearanceLightStatusBars = !night
            isAppearanceLightNavigationBars = !night
        }
    }

    /**
     * Routes the predictive back gesture (API 34+) to onBackProgressed/onBackCancelled and its end to
     * onBackPressed; older systems call onBackPressed themselves.
     */
    fun registerBackHandler() {
        // OnBackAnimationCallback exists only from API 34.
        if (android.os.Build.VERSION.SDK_INT < 34) return
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            object : android.window.OnBackAnimationCallback {
                override fun onBackProgressed(backEvent: android.window.BackEvent) = this@BaseActivity.onBackProgressed(backEvent.progress)
                override fun onBackCancelled() = this@BaseActivity.onBackCancelled()
                // The end of the gesture goes to onBackPressed, so screens that override it still
                // decide what Back does.
                @Suppress("DEPRECATION")
                override fun onBackInvoked() = onBackPressed()
            })
    }

    /** Checks that a user is signed in; if not, [showMessageAndFinish]. */
    fun checkAuthentication() {
        if (auth().currentUser == null) showMessageAndFinish()
    }
    // end home

    // settings
    // Members of the settings, share and playground screens.

    /** The app's settings, as the screens' helpers take them. */
    fun settings(): Preferences = preferences()

    /** Sets up the window; a screen may hand it its own helper first. */
    var windowHelper: ui.WindowHelper? = null

    /** Transparent dialog-style screens: what their EasyDialog shows. */
    var viewController: ui.ViewController? = null
    /**
     * Read when the screen is created. initDatabase takes its uid from it.
     */
    var firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    lateinit var database: DatabaseManager

    /** Work tied to this screen; cancelled when the screen is destroyed. */
    var scope: kotlinx.coroutines.CoroutineScope? = null

    private var insetTop = true
    private var insetBottom = true

    fun initDatabase() {
        database = DatabaseManager(this, firebaseAuth.uid ?: "")
    }

    /** Closes the screen (the close button, the end of the back gesture). */
    open fun closeScreen() {
        finish()
    }

    /** A screen that hosts the settings adds them here, once its views exist. */
    open fun addSettingsView() {}

    /** A screen that receives shared content handles it here, once its views exist. */
    open fun handleShareIntent() {}

    /** The screen's dialog asked to close. */
    open fun onCloseRequested() {
        finish()
    }

    /** The back gesture's progress (0 = open, 1 = about to close); a screen may shrink its content. */
    open fun scaleContentForSlide(slideOffset: Float) {}

    /** The app theme before any view is inflated. */
    fun prepareActivity() {
        applyTheme()
    }

    /** System bar icons that suit the theme. */
    fun setupBase() {
        configureSystemBars()
    }

    /**
     * Edge-to-edge window through the [windowHelper]; on API 34+ the predictive back gesture scales
     * the content ([scaleContentForSlide]) and, when completed, closes the screen ([closeScreen]).
     */
    fun setupWindow() {
        (windowHelper ?: ui.WindowHelper(this, settings()).also { windowHelper = it }).setupWindow()
        // The predictive back callback below needs API 34.
        if (android.os.Build.VERSION.SDK_INT < 34) return
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            object : android.window.OnBackAnimationCallback {
                override fun onBackProgressed(backEvent: android.window.BackEvent) = scaleContentForSlide(backEvent.progress)
                // A cancelled gesture restores the content to full size.
                override fun onBackCancelled() = scaleContentForSlide(0f)
                override fun onBackInvoked() = closeScreen()
            })
    }

    /** Which system bar insets [setupInsets] pads the content by. */
    fun setupSystemBars(applyTop: Boolean, applyBottom: Boolean) {
        insetTop = applyTop
        insetBottom = applyBottom
    }

    /** The screens draw their own headers: no action bar. */
    fun setupToolbar() {
        supportActionBar?.hide()
    }

    /** Pads the content by the system bars chosen in [setupSystemBars]. */
    fun setupInsets() {
        // Returns quietly when the window has no content view.
        val content = findViewById<android.view.View>(android.R.id.content) ?: return
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
            // Left and right insets always apply. Top and bottom apply only as chosen in
            // setupSystemBars.
            view.setPadding(bars.left, if (insetTop) bars.top else 0, bars.right, if (insetBottom) bars.bottom else 0)
            insets
        }
    }

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onStart runs first, so a screen it sent to sign in skips these steps.
        if (isFinishing) return
        addSettingsView()
        handleShareIntent()
    }

    override fun onDestroy() {
        // Cancels the scope's Job. A scope without a Job is left as it is.
        scope?.coroutineContext?.get(kotlinx.coroutines.Job)?.cancel()
        // Stops the Firestore listeners, so no snapshot reaches a destroyed screen.
        editorRegistrations.forEach { it.remove() }
        editorRegistrations.clear()
        super.onDestroy()
    }
    // end settings

    // widgets
    /** The app's settings, for screens that keep their own handle. */
    var appPreferences: Preferences? = null

    /** The signed-in user as the program's object graph sees it. */
    fun authManager(): FirebaseAuthService = AppComponent.componentOf(this).firebaseAuthService()

    /** Window setup: [edgeToEdge] draws behind the system bars, [keepScreenOn] keeps the display awake; then [onPrepare]. */
    fun setUp(edgeToEdge: Boolean, keepScreenOn: Boolean) {
        if (edgeToEdge) applyWindowStyle()
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // onPrepare runs only after the window flags are set.
        onPrepare()
    }

    /** Called by [setUp] once the window is set up. */
    open fun onPrepare() {}

    /** Follows the sign-in state of [firebaseAuth] while the screen lives: [onSignedIn] / [onSignedOut]. */
    fun checkAuthState() {
        // Firebase calls the listener once when it is added, then on every sign-in change.
        val listener = FirebaseAuth.AuthStateListener { if (it.currentUser == null) onSignedOut() else onSignedIn() }
        firebaseAuth.addAuthStateListener(listener)
        // Removed on destroy, so firebaseAuth does not hold on to this screen.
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

    // editor
    /** The session this screen started in (viewtools.currentSessionState). */
    var sessionState: viewtools.SessionState? = null

    /** The signed-in user's document, once read by [listenToUser]; pro only if it says so. */
    var currentUser: User? = null

    /** The bundle the screen works in, once loaded. */
    lateinit var baseBundle: com.wellanix.noted.models.BundledBundle

    var hasLoadedBundle = false

    private var databaseManager: DatabaseManager? = null
    /**
     * Every listener added by observeBundle and listenToUser is removed in onDestroy.
     */
    private var editorRegistrations = ArrayList<com.google.firebase.firestore.ListenerRegistration>()

    /** The repository of the signed-in user's documents. */
    fun firestoreHelper(): DatabaseManager =
        databaseManager ?: DatabaseManager(this, auth()).also { databaseManager = it }

    val repository: DatabaseManager get() = firestoreHelper()

    /** The bundle the screen works in: the loaded one, or a blank one carrying the current id. */
    fun currentBundle(): com.wellanix.noted.models.BundledBundle =
        if (::baseBundle.isInitialized) baseBundle
        else com.wellanix.noted.models.BundledBundle().also { it.id = firestoreHelper().currentBundleId ?: "" }

    fun FirebaseAuth.currentUserId(): String? = this.currentUser?.uid

    /** Follows the bundle named by the "id" extra: its first snapshot loads, later ones update. */
    fun observeBundle(listener: DatabaseManager.BundleListener) {
        // Without an "id" extra, the listener gets onError and nothing is followed.
        val bundleId = intent.getStringExtra("id") ?: return listener.onError("no bundle")
        // Set before listening, so currentBundle() carries this id while the first snapshot is
        // pending.
        firestoreHelper().currentBundleId = bundleId
        // Errors and missing snapshots leave this set, so the first good snapshot still arrives as
        // onBundleLoaded.
        var first = true
        editorRegistrations.add(firestoreHelper().bundlesCollection().document(bundleId).addSnapshotListener { snapshot, error ->
            if (isDestroyed) return@addSnapshotListener
            when {
                error != null -> listener.onError(error.message ?: "")
                // A deleted bundle is reported as an error, not as an update.
                snapshot == null || !snapshot.exists() -> listener.onError("bundle not found")
                first -> { first = false; listener.onBundleLoaded(snapshot) }
                else -> listener.onBundleUpdated(snapshot)
            }
        })
    }

    /** Keeps [currentUser] in step with the user document users/{uid}. */
    fun listenToUser() {
        // Nobody is signed in, so there is no user document to follow.
        if (auth().currentUser == null) return
        // A missing document gives a default User. A null snapshot (on error) keeps the last
        // value.
        editorRegistrations.add(firestoreHelper().userDocument().addSnapshotListener { snapshot, _ ->
            if (snapshot != null) currentUser = if (snapshot.exists()) snapshot.toObject(User::class.java) else User()
        })
    }

    open fun themeColors(): ThemeColors = ThemeColors(this)

    /** Glide for this screen's images. */
    fun imageLoader(): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(this)

    /** Edge-to-edge window ([drawBehindBars]); [keepScreenOn] keeps the display awake. */
    fun setupWindow(drawBehindBars: Boolean, keepScreenOn: Boolean) {
        if (drawBehindBars) applyWindowStyle()
        if (keepScreenOn) window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Paints the status and/or navigation bar with the theme's background colour. */
    fun setupTheme(applyToNavbar: Boolean, applyToStatusBar: Boolean) {
        // Leaves the bars unchanged when the theme has no background colour.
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
        // Uses the screen's own helper if set, otherwise a fresh one.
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
                // Unregistered first, so this callback handles at most one completed gesture.
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(this)
                onBackPressed()
                // If onBackPressed did not close the screen, onSwipeDismissed (finish by default)
                // does.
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

    // end editor
}
