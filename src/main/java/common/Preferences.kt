package common

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, kept in the default shared preferences file of the package. */
class Preferences(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
