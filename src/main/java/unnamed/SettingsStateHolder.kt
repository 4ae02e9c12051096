/*
 * Keeps a repository and context; init creates a false UI state without storing it.
 */
package unnamed

import android.content.Context

class SettingsStateHolder(
    val repository: PreferencesStore,
    val context: Context,
) : BaseViewModel() {
    init {
        mutableUiStateOf(false)
    }
}
