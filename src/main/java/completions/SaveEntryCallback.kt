package completions

import com.wellanix.noted.activities.ActivityEditEntry
import com.wellanix.noted.models.Entry

/**
 * A save was handed to the store: the entry counts as saved, the caller's [then] runs, and with
 * [navigateToMainActivity] false the edit time shown is brought up to date.
 */
class SaveEntryCallback(
    val navigateToMainActivity: Boolean?,
    val activity: ActivityEditEntry,
    val entry: Entry,
    val then: ((Boolean) -> Unit)?,
    val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.savedEntry = entry
            activity.setResult(android.app.Activity.RESULT_OK)
            // A null navigateToMainActivity leaves the edited time alone, as true does. A
            // destroyed activity is not touched.
            if (navigateToMainActivity == false && !activity.isDestroyed) activity.updateEditedTime()
        }
        // Runs on failure too, and on success only after the saved state is set.
        then?.invoke(success)
    }
}
