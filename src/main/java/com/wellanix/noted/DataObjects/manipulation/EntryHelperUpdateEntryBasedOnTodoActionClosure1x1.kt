package com.wellanix.noted.DataObjects.manipulation

/**
 * Zero-argument callback that calls finished if it is present and otherwise does nothing.
 */
internal class EntryHelperUpdateEntryBasedOnTodoActionClosure1x1(private val finished: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        finished?.invoke()
    }
}
