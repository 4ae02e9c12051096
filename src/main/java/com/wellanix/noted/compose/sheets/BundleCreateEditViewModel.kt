/*
 * A ViewModel built from a PreferenceStore that reads the bundle layout key and converts it with
 * BundleLayoutMode.fromKey during construction.
 */
package com.wellanix.noted.compose.sheets

import androidx.lifecycle.ViewModel
import pd.PreferenceKey
import pd.PreferenceStore
import td.BundleLayoutMode

class BundleCreateEditViewModel(
    preferences: PreferenceStore
) : ViewModel() {
    init {
        BundleLayoutMode.fromKey(preferences.getString(PreferenceKey.BUNDLE_LAYOUT_MODE))
    }
}
