/*
 * A shared empty-state callback; invoking it has no effect.
 */
package com.wellanix.noted.activities

internal object OnEmptyNoop : () -> Unit {
    override fun invoke() {
    }
}
