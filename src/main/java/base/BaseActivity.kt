package base

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivitySignIn
import common.Preferences
import themes.ThemeHost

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
}
