package common

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in the default shared preferences file of the package. */
class Preferences(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    // home
    /** Whether the bundles show as a grid (the default) rather than a list. */
    fun isGridView(): Boolean = sharedPreferences.getBoolean("grid_view", true)

    fun setGridView(grid: Boolean) = putBoolean("grid_view", grid)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    // end home
}
