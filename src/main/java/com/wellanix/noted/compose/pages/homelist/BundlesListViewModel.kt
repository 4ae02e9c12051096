/*
 * Keeps the bundle list for the home screen as Compose state. A database listener, registered at
 * construction, stores each incoming list in allBundles and then recomputes filteredBundles.
 * Loading, layout mode, search and UI state sit in separate state holders next to it. The listener
 * must be disposed in onCleared, which ends the subscription.
 */
package com.wellanix.noted.compose.pages.homelist

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import od.BundleItem
import pd.BundleListener
import pd.BundleLoader
import pd.BundlesUiState
import pd.LoadingState
import pd.PreferenceKey
import pd.PreferenceStore
import sd.BundleMapper
import sd.BundleRepository
import td.BundleLayoutMode
import td.BundleSortOrder
import va.BundlesListener

class BundlesListViewModel(
    val bundleRepository: BundleRepository,
    val preferences: PreferenceStore,
    val bundleLoader: BundleLoader
) : ViewModel() {
    
    val loadState = mutableStateOf(emptyList<BundleItem>())
    
    val pinnedFilter = mutableStateOf(false)
    
    val bundlesFilterActive = mutableStateOf(false)
    
    val searchActive = mutableStateOf(false)
    
    val layoutMode = mutableStateOf(
        BundleLayoutMode.fromKey(preferences.getString(PreferenceKey.BUNDLE_LAYOUT_MODE))
    )

    init {
        mutableStateOf(BundleSortOrder.ALPHABETICAL)
    }
    
    val searchQuery = mutableStateOf("")
    
    val uiState = mutableStateOf(BundlesUiState(LoadingState.IDLE, ArrayList(), false))
    
    val filteredBundles = mutableStateOf(emptyList<BundleItem>())
    
    val allBundles = mutableStateOf(emptyList<BundleItem>())
    
    val bundlesListener: BundlesListener

    init {
        val root = bundleRepository.root
        // The listened path is the repository root's basePath joined with its collectionPath.
        // BundleMapper turns database data into BundleItem lists before the callback runs.
        bundlesListener = root.database.listen(
            "${root.basePath}/${bundleRepository.collectionPath}"
        ).register(
            BundleListener({ bundles: List<BundleItem> ->
                allBundles.value = bundles
                // Filtering runs after allBundles is updated, so the filtered list always comes
                // from the newest data.
                filterBundles()
            }, BundleMapper)
        )
    }

    fun currentLayoutMode(): BundleLayoutMode = layoutMode.value
    
    fun currentUiState(): BundlesUiState = uiState.value

    fun loadBundles() {
        // Loading runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            bundleLoader.loadBundlesNow(this@BundlesListViewModel)
        }
    }
    
    // Keeps only the bundles whose pinned state matches the current filter
    fun filterBundles() {
        // For example, with pinnedFilter false, [A pinned, B unpinned] becomes [B], and an empty
        // list stays empty.
        filteredBundles.value = allBundles.value.filter { bundle ->
            if (pinnedFilter.value) {
                bundle.pinnedState
            } else {
                !bundle.pinnedState
            }
        }
    }
    
    override fun onCleared() {
        bundlesListener.dispose()
    }
}
