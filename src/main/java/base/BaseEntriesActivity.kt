package base

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import com.google.firebase.firestore.ListenerRegistration
import common.Preferences
import database.DatabaseManager
import database.ReminderManager
import java.io.Closeable

/**
 * The base of the screens that show a bundle's entries or the reminders: the repository of the
 * signed-in user, the settings, the user document (heard live: [currentUser], [onUserLoaded]) and
 * the bundle on show ([baseBundle], set by the screen once its snapshot arrives).
 */
open class BaseEntriesActivity : BaseActivity() {

    /** The display settings of the app, read from its preferences file. */
    class DisplayPrefs(private val preferences: Preferences) {
        private val theme get() = preferences.sharedPreferences.getString("theme", "system")
        val isDark: Boolean get() = theme == "dark"
        val isLight: Boolean get() = theme == "light"
        val isMonochrome: Boolean? get() = preferences.sharedPreferences.getBoolean("monochrome", false)
    }

    var bundleLoaded = false
    var bundlesListening: ListenerRegistration? = null
    /** Live listeners that close with the screen. */
    var listenerHandle: Closeable? = null
    private var userListening: ListenerRegistration? = null
    private var entriesDatabase: DatabaseManager? = null
    private var reminders: ReminderManager? = null

    fun db(): DatabaseManager = entriesDatabase ?: DatabaseManager(this, auth()).also { entriesDatabase = it }
    fun reminderManager(): ReminderManager = reminders ?: ReminderManager(db()).also { reminders = it }
    fun prefs(): DisplayPrefs = DisplayPrefs(preferences())

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        val uid = auth().uid
        if (uid == null) return
        currentUser = User()
        userListening = db().userDocument().addSnapshotListener { snapshot, _ ->
            if (snapshot == null || !snapshot.exists()) return@addSnapshotListener
            currentUser = snapshot.toObject(User::class.java)
            onUserLoaded()
        }
    }

    override fun onDestroy() {
        userListening?.remove()
        bundlesListening?.remove()
        super.onDestroy()
    }

    /** The screens look up views of their own layout only: the view is there (else it throws). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)
        ?: throw IllegalArgumentException("No view " + resources.getResourceEntryName(id) + " in " + javaClass.simpleName)

    /** Draws behind transparent status ([statusBar]) and navigation ([navigationBar]) bars. */
    fun enableEdgeToEdge(statusBar: Boolean, navigationBar: Boolean) {
        if (statusBar || navigationBar) applyWindowStyle()
    }

    /** Called when no user is signed in as the screen loads its data. */
    open fun onNotSignedIn() { finish() }

    /** Called each time the user document arrives or changes. */
    open fun onUserLoaded() {}

    /** The slide of a screen opening over this one, 0..1. */
    open fun applySlideScale(offset: Float) {}

    // The reminders screen's hooks.
    open fun setInitialValues() {}
    open fun animateEntryRevealProgress(progress: Float) { applySlideScale(progress) }

    /** Plays the animation [anim] on [view] with [interpolator] after [delay] ms. */
    fun animateView(anim: Int, interpolator: Interpolator, view: View, duration: Long, delay: Long) {
        val animation = AnimationUtils.loadAnimation(this, anim)
        animation.interpolator = interpolator
        animation.duration = duration
        animation.startOffset = delay
        view.startAnimation(animation)
    }
}
