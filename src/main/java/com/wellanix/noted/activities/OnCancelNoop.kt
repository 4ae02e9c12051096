/*
 * A shared cancel callback; invoking it has no effect.
 */
package com.wellanix.noted.activities

internal object OnCancelNoop : () -> Unit {
    override fun invoke() {
    }
}
