package t8

import android.util.Log

/** The reminder service's log: one line per step under the tag "Bundled". */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.i("Bundled", message)
    }
}
