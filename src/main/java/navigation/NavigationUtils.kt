package navigation

import android.app.Activity
import android.content.Intent

/** The extras screens pass each other, and the way back to a bundle. */
object NavigationUtils {
    /** The bundle the intent is about (extra "id"). */
    @JvmStatic
    fun getBundleId(intent: Intent): String? = intent.getStringExtra("id")

    /** Opens the bundle screen on [bundleId]. */
    @JvmStatic
    fun openBundle(activity: Activity, bundleId: String) {
        // Same "id" key that getBundleId reads back.
        activity.startActivity(Intent(activity, com.wellanix.noted.activities.ActivityEntries::class.java).putExtra("id", bundleId))
    }
}
