/*
 * An action that shows the given DialogHelper each time it is invoked.
 */
package com.wellanix.noted.Activities

import dialogs.DialogHelper

internal class RefreshAction(private val dialogHelper: DialogHelper) : () -> Unit {
    override fun invoke() {
        dialogHelper.show()
    }
}
