/*
 * Makes the activity draw behind transparent status and navigation bars, and picks light or dark
 * bar icons from the current night-mode setting.
 */
package ui

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Sets up a screen's window: content behind transparent system bars, bar icons that suit the theme. */
class WindowHelper(private val activity: Activity, val settings: Any? = null) {

    fun setupWindow() {
        val window = activity.window
        // With decor fitting off, the layouts must apply the system-bar insets themselves, or
        // content sits under the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            // A light bar appearance gives dark icons, so they are used only when the theme is not
            // night.
            isAppearanceLightStatusBars = !night
            isAppearanceLightNavigationBars = !night
        }
    }
}
