package common

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in the default shared preferences file of the package. */
class Preferences(context: Context) {

    /**
     * packageName + "_preferences" is the file PreferenceManager uses by default, so preference
     * screens share these values.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    // home
    /** Whether the bundles show as a grid (the default) rather than a list. */
    fun isGridView(): Boolean = sharedPreferences.getBoolean("grid_view", true)

    fun setGridView(grid: Boolean) = putBoolean("grid_view", grid)

    /**
     * apply saves in the background, but reads see the new value at once.
     */
    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
    // end home

    // widgets
    private val widgetSettings = unnamed.WidgetSettingsService(unnamed.PreferencesStore(context))

    /** The app theme chosen in the settings ("app_theme": 0 light, the default, 1 dark, 2 oled). */
    fun appTheme(): Int = sharedPreferences.getInt("app_theme", 0)

    /**
     * A stored value outside 0 to 2 makes all three theme checks false.
     */
    fun isLightTheme(): Boolean = appTheme() == 0

    fun isDarkTheme(): Boolean = appTheme() == 1

    fun isOledTheme(): Boolean = appTheme() == 2

    /** The stored settings of entries widget [widgetId]. */
    fun getWidgetConfig(widgetId: Int): unnamed.EntriesWidgetConfig = widgetSettings.entriesWidgetConfig(widgetId)
    // end widgets

    // editor
    /** Whether the editor keeps the app's theme colours rather than the note's tag colour. */
    fun useAppTheme(): Boolean? = sharedPreferences.getBoolean("use_app_theme", false)

    /** The factor the note text size is scaled by (1 = as laid out). */
    fun contentTextScale(): Float? = sharedPreferences.getFloat("content_text_scale", 1f)

    /** Whether the app is drawn without colours. */
    fun isMonochrome(): Boolean = sharedPreferences.getBoolean("monochrome", false)
    // end editor
}
