package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's settings: the package's default shared preferences file. */
class PreferencesStore(context: Context) {
    /**
     * "<package>_preferences" is the file PreferenceManager's default preferences use, so both
     * read the same settings.
     */
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences get() = preferences
}
