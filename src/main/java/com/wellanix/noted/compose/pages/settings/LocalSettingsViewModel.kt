/*
 * Wraps a PreferencesStore in a ViewModel so it outlives configuration changes.
 */
package com.wellanix.noted.compose.pages.settings

import androidx.lifecycle.ViewModel
import unnamed.PreferencesStore

class LocalSettingsViewModel(
    val preferences: PreferencesStore
) : ViewModel()
