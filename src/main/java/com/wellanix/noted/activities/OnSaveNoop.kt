/*
 * A shared save callback; invoking it has no effect.
 */
package com.wellanix.noted.activities

internal object OnSaveNoop : () -> Unit {
    override fun invoke() {
    }
}
