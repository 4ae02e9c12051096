/*
 * A selection predicate that reads the activity's locked flag on every check, so locking or
 * unlocking takes effect at once without rebuilding the tracker.
 */
package com.wellanix.noted.Activities

import androidx.recyclerview.selection.SelectionTracker

// Selection changes are refused while the list is locked.
internal class ListLockCallback(private val entries: ActivityEntries) : SelectionTracker.SelectionPredicate<Long>() {
    override fun canSelectMultiple(): Boolean = !entries.locked
    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = !entries.locked
    override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
        return !entries.locked
    }
}
