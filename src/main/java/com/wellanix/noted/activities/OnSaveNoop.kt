package com.wellanix.noted.Activities

/**
 * Placeholder save listener. Invoking it has no effect.
 */
internal object OnSaveNoop : () -> Unit {
    override fun invoke() {
    }
}
