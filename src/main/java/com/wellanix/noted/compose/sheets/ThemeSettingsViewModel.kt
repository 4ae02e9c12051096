/*
 * Keeps a PreferencesStore inside a ViewModel, which lives across configuration changes.
 */
package com.wellanix.noted.compose.sheets

import androidx.lifecycle.ViewModel
import unnamed.PreferencesStore

class ThemeSettingsViewModel(
    val preferences: PreferencesStore
) : ViewModel()
