/*
 * A click handler that ignores the clicked view and has no effect.
 */
package com.wellanix.noted.activities

import android.view.View

internal object ViewClickNoop : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
