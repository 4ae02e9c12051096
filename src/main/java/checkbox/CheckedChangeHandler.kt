package checkbox

import com.wellanix.noted.activities.ActivityEditEntry

/** The editor's marked-done box: a saved entry is marked (or unmarked) at once, a new one on save. */
class CheckedChangeHandler(val activity: ActivityEditEntry, val kind: Int) : OnCheckedChangeListener {
    override fun onCheckedChanged(isChecked: Boolean) {
        // The entry in memory follows the box whether or not it is saved yet.
        activity.currentEntry?.isMarkedAsComplete = isChecked
        // Only a saved entry has an id to write to. A new one keeps the state until save.
        if (activity.hasExistingEntry && activity.entryId.isNotEmpty()) {
            activity.firestoreHelper().setEntryMarkedAsComplete(activity.currentBundle().id, activity.entryId, isChecked)
        } else {
            activity.hasUnsavedEdits = true
        }
    }
}
