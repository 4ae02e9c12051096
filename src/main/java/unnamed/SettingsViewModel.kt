/*
 * View model state: a nullable handle plus an error message starting from null.
 */
package unnamed

import android.content.Context

class SettingsViewModel(
    val repository: ServiceClient,
    val context: Context
) : BaseViewModel() {
    var uiState: SubscriptionHandle? = null
    val errorMessage = TokenFactory.create(null)
}
