/*
 * A shared dismiss callback; invoking it has no effect.
 */
package com.wellanix.noted.activities

internal object OnDismissNoop : () -> Unit {
    override fun invoke() {
    }
}
