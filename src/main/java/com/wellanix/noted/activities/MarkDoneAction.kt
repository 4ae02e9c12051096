/*
 * Passes the bundle id, the database, the done state and the current editEntry to EntryHelper,
 * with MarkDoneCallback handling the result. editEntry must be non-null, because it is
 * force-unwrapped.
 */
package com.wellanix.noted.Activities

import com.wellanix.noted.models.manipulation.EntryHelper

internal class MarkDoneAction(
    private val entry: ActivityEditEntry,
    private val done: Boolean
) : () -> Unit {
    override fun invoke() {
        EntryHelper.processMarkedAsDoneEvent(
            entry.baseBundle.id,
            entry.database,
            done,
            entry.editEntry!!,
            null,
            MarkDoneCallback(entry)
        )
    }
}
