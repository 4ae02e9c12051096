/*
 * Holds a SettingsRepository and a dialogState, a Compose state that starts as null and can hold a
 * value of any type.
 */
package com.wellanix.noted.compose.pages.settings

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import pd.PreferenceStore
import pd.SettingsRepository

class SettingsViewModel(
    val settingsRepository: SettingsRepository,
    preferences: PreferenceStore
) : ViewModel() {

    init {
        mutableStateOf(true)
        mutableStateOf(false)
    }

    val dialogState = mutableStateOf<Any?>(null)
}
