/*
 * Exposes the stored theme string and the material_you flag as Compose state, and keeps a
 * ThemePreferenceListener, built around this ViewModel, registered on the shared preferences while
 * the ViewModel lives.
 */
package com.wellanix.noted.compose.core.theme

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import pd.PreferenceKey
import pd.PreferenceStore
import rd.ThemePreferenceListener

class ThemeViewModel(
    val preferences: PreferenceStore
) : ViewModel() {
    
    val themeState = mutableStateOf(
        preferences.getString(PreferenceKey.THEME)
    )
    
    /**
     * If the key has never been stored, the flag starts as true.
     */
    val materialYouState = mutableStateOf(
        preferences.sharedPreferences.getBoolean("material_you", true)
    )
    
    val listener = ThemePreferenceListener(this)
    
    init {
        preferences.sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }
    
    override fun onCleared() {
        // This undoes the registration made in init, so the preferences no longer reference the
        // listener once the ViewModel is cleared.
        preferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
