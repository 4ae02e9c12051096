package common

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in the default shared preferences file of the package. */
class Preferences(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    // widgets
    private val widgetSettings = unnamed.WidgetSettingsService(unnamed.PreferencesStore(context))

    /** The app theme chosen in the settings ("app_theme": 0 light, the default, 1 dark, 2 oled). */
    fun appTheme(): Int = sharedPreferences.getInt("app_theme", 0)

    fun isLightTheme(): Boolean = appTheme() == 0

    fun isDarkTheme(): Boolean = appTheme() == 1

    fun isOledTheme(): Boolean = appTheme() == 2

    /** The stored settings of entries widget [widgetId]. */
    fun getWidgetConfig(widgetId: Int): unnamed.EntriesWidgetConfig = widgetSettings.entriesWidgetConfig(widgetId)
    // end widgets
}
