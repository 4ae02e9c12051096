/*
 * Runs one of two view-model tasks chosen by kind. Kind 1 builds a SearchQuery from the view
 * model's current search inputs and updates the shared search engine. An empty user-typed query
 * resets the engine to idle. Any other query marks it loading and starts runSearch, and every
 * state goes to the same callback. Other kinds push counts of archived and unarchived bundles to
 * the listener registry, but only while it is enabled.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawUserField

class BundleCountCollector(private val kind: Int, private val owner: EntriesViewModel) {
    suspend fun run() {
        when (kind) {
            1 -> owner.run {
                val engine = searchEngine
                val newSearch = SearchQuery(
                    searchTrigger(),
                    searchQuery.value,
                    selectedCategories.value,
                    sortMode.value,
                    isSearching.value
                )
                val onUpdate = ViewModelCallback(this, 13)

                // An empty query counts as a reset only when the user typed it. An empty string
                // with any other trigger still runs a search.
                val fullyResetToIdle = newSearch.qString.isEmpty() && newSearch.trigger == SearchTrigger.USER_TYPED
                if (fullyResetToIdle) {
                    engine.lastQuery = SearchQuery(SearchTrigger.USER_TYPED, "", SearchDefaults.categories.toList(), SortMode.ALPHABETICAL, false)
                    engine.state = SearchState(SearchStatus.IDLE, ArrayList(), false)
                    onUpdate(engine.state)
                } else {
                    // The previous query tells whether this load starts from idle or from an
                    // earlier result.
                    val previous = engine.lastQuery as SearchQuery
                    // The search before this one had been reset to idle
                    val wasIdle = previous.qString.isEmpty() && previous.trigger == SearchTrigger.USER_TYPED
                    engine.lastQuery = newSearch
                    val currentValue = engine.state as SearchState
                    // Keeps the previous results and remote flag visible while the new search
                    // loads.
                    engine.state = SearchState(
                        status = if (wasIdle) SearchStatus.LOADING_FROM_IDLE else SearchStatus.LOADING_FROM_UPDATE,
                        searchResults = currentValue.searchResults,
                        isUsingRemoteResults = currentValue.isUsingRemoteResults
                    )
                    onUpdate(engine.state)
                    engine.runSearch(newSearch, onUpdate)
                }
            }
            else -> owner.listenerRegistry.run {
                if (isEnabled) {
                    updateUserField(RawUserField.NUMBER_OF_BUNDLES, owner.bundles.value.count { !it.isArchived })
                    updateUserField(RawUserField.NUMBER_OF_ARCHIVED_BUNDLES, owner.bundles.value.count { it.isArchived })
                }
            }
        }
    }
}
