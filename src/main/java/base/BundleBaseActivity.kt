package base

import android.view.View
import android.view.animation.AnimationUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import database.DatabaseManager
import extensions.toast
import com.wellanix.noted.R

/**
 * The base of the screens that show the signed-in user's bundles: the repository, the user document
 * (followed live; [refreshState] runs on each change) and the theme colours.
 */
open class BundleBaseActivity : BaseActivity() {

    /** The user document, once loaded. */
    var user: User? = null

    /** The registration of the screen's bundles listener; removed by the screen. */
    var bundlesRegistration: ListenerRegistration? = null

    private var userRegistration: ListenerRegistration? = null
    private var userRepository: DatabaseManager? = null
    private var colors: ThemeColors? = null

    /** Sets up the screen's services for the signed-in user. */
    fun injectNoted() {
        // Replaces any repository and colours already made lazily by the getters below.
        userRepository = DatabaseManager(this, firebaseAuth())
        colors = ThemeColors(this)
    }

    fun firebaseAuth(): FirebaseAuth = auth()

    /**
     * Made on first use if injectNoted has not run.
     */
    fun userRepository(): DatabaseManager = userRepository ?: DatabaseManager(this, firebaseAuth()).also { userRepository = it }

    override fun themeColors(): ThemeColors = colors ?: ThemeColors(this).also { colors = it }

    /** Writes one field of the user document. */
    fun DatabaseManager.updateField(value: Any?, field: String) = setUserField(field, value)

    /**
     * Starts following the signed-in account: with [listenToUser] the user document (a missing one is
     * created as a new user's); [refreshNow] refreshes the screen at once with what is known.
     */
    fun notedAccountInitializeGoogle(listenToUser: Boolean, refreshNow: Boolean) {
        if (firebaseAuth().currentUser == null) return // onStart sends the visitor to sign in
        // The null check keeps repeated calls from registering a second listener.
        if (listenToUser && userRegistration == null) {
            val document = userRepository().userDocument()
            userRegistration = document.addSnapshotListener { snapshot, error ->
                // A screen left behind by a sign-out no longer speaks for this document.
                if (isDestroyed || firebaseAuth().uid != document.id) return@addSnapshotListener
                when {
                    // A read error closes the screen rather than showing stale or empty data.
                    error != null -> showErrorAndFinish()
                    // A missing document is created with merge. The write fires this listener
                    // again with an existing document, which then loads the user.
                    snapshot == null || !snapshot.exists() -> document.set(User.newUserFields(), SetOptions.merge())
                    else -> {
                        user = snapshot.toObject(User::class.java)
                        refreshState()
                    }
                }
            }
        }
        // Without a loaded user this does nothing; the listener refreshes once the document
        // arrives.
        if (refreshNow && user != null) refreshState()
    }

    /** Edge-to-edge window with transparent bars. */
    fun activitySetupTheme() {
        applyWindowStyle()
    }

    /** Paints the window with the theme's background colour. */
    fun activitySetupBackground() {
        // This paints the decor view, whereas setAppBackground in BaseEntriesActivity sets the
        // window's drawable.
        themeColors().backgroundColor()?.let { window.decorView.setBackgroundColor(it) }
    }

    /** Plays the animation [animation] on [view] with the interpolator [interpolator]. */
    fun animateViewIn(animation: Int, interpolator: Int, view: View, duration: Long, delay: Long) {
        val anim = AnimationUtils.loadAnimation(this, animation)
        // Here the interpolator is a resource id to load, unlike animateView, which takes an
        // Interpolator object.
        anim.interpolator = AnimationUtils.loadInterpolator(this, interpolator)
        anim.duration = duration
        anim.startOffset = delay
        view.startAnimation(anim)
    }

    /** Scales the content with a scroll or back-gesture offset. */
    open fun applyScaleOffset(offset: Float) {}

    /** The user's data could not be read: says so and closes. */
    open fun showErrorAndFinish() {
        toast(getString(R.string.bundle_retrieve_error))
        finish()
    }

    /** The user document changed: bring the screen up to date. */
    open fun refreshState() {}

    override fun onDestroy() {
        userRegistration?.remove()
        // Cleared so that the null check in notedAccountInitializeGoogle would register again.
        userRegistration = null
        super.onDestroy()
    }
}
