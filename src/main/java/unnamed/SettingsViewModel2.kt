/*
 * Keeps a nullable pending-dialog slot and UI state that starts empty.
 */
package unnamed

import androidx.lifecycle.ViewModel

class SettingsViewModel2(
    val settings: SettingsRepository
) : ViewModel() {
    var pendingDialog: oa1? = null
    val uiState = e57.B(emptyList<Any?>())
}
