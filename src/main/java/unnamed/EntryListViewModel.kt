/*
 * Holds the entry-list screen state as Compose state and filters a bundle's entries by archived
 * flag, selected tags and search text. `applyFilters` splits `allEntries` into the sorted
 * non-archived `filteredEntries` and, only while archived entries are shown, a sorted archived
 * list in `visibleEntries`. Setters change state and then call `refresh`, which launches
 * EntryListTask with mode 0; `reloadEntries` launches it with mode 1. `refreshThrottle` wraps
 * `refresh`, and `setArchivedVisible` cancels it before acting.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wellanix.noted.compose.models.raw.RawEntry
import kotlinx.coroutines.launch

class EntryListViewModel constructor(
    val networkClient: ServiceClient,
    val repository: BundleRepository,
    val navigator: Navigator,
    val userRepository: UserRepository,
    val preferencesStore: PreferencesStore,
    val tagRepository: TagRepository,
    val context: Context
) : ViewModel() {

    var bundleStats: BundleStats? = null
    var listenerRegistration: EntriesSubscription? = null
    var listenerRegistration2: EntriesSubscription? = null
    var isSearchActive = false
    var hasLoaded = false

    val selectedBundle = mutableStateOf<RawEntry?>(null)
    val showFilterDialog = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    val showArchived = mutableStateOf(false)
    val isSearchExpanded = mutableStateOf(false)
    val searchQuery = mutableStateOf("")
    val currentBundle = mutableStateOf<Settings?>(null)
    val allEntriesSelectable = mutableStateOf(false)
    val selectedTags = mutableStateMapOf<String, Boolean>()
    /**
     * Read once when the model is built. A missing preference means inclusive filtering.
     */
    val tagFilterMode = mutableStateOf(
        if (preferencesStore.preferences.getBoolean("is_tag_filtering_exclusive", false)) {
            EntryTag.EXCLUSIVE
        } else {
            EntryTag.INCLUSIVE
        }
    )

    /**
     * The raw entries that `applyFilters` works from. `tagsByEntry` maps entry ids to the tag
     * lists passed into each converted NoteEntry.
     */
    var allEntries: List<RawEntry> = emptyList()
    var filteredEntries: List<NoteEntry> = emptyList()
    val visibleEntries = mutableStateOf<List<NoteEntry>?>(null)
    val entrySummary = mutableStateOf(EntrySummary(emptyList(), emptyList(), emptyList(), 0, 0))
    val editingEntry = mutableStateOf<RawEntry?>(null)
    val pendingEntry = mutableStateOf<RawEntry?>(null)
    var tagsByEntry: Map<String, List<String>> = emptyMap()


    // -------- Entry List functions --------
    fun hasActiveFilter(): Boolean = selectedTags.isNotEmpty() || searchQuery.value.isNotEmpty()

    /**
     * Archived entries never reach `filteredEntries`, because the mapping returns null for them.
     * For example, three entries with one archived and archived hidden give two filtered entries
     * and a null `visibleEntries`.
     */
    fun applyFilters(bundle: Settings) {
        val archivedEntries = mutableListOf<NoteEntry>()
        val filtered = allEntries.mapNotNull { entry ->
            if (!entry.archived) {
                entry.toNoteEntry(bundle, tags = tagsByEntry[entry.id], context)
            } else {
                if (isArchivedVisible()) {
                    archivedEntries.add(entry.toNoteEntry(bundle, tags = tagsByEntry[entry.id], context))
                }
                null
            }
        }

        filteredEntries = filtered.sortedWith(entryComparator(bundle))
        // `visibleEntries` carries only the archived entries, in EntryOrder(9), or null while they
        // are hidden.
        visibleEntries.value = if (isArchivedVisible()) {
            archivedEntries.sortedWith(EntryOrder(9))
        } else {
            null
        }
    }

    val refreshThrottle = Throttle {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(block = EntryListTask(this, null, 0))
    }

    fun getCurrentBundle(): Settings? = currentBundle.value

    fun isArchivedVisible(): Boolean = showArchived.value

    /**
     * True only when both the tag test and the search test pass; an empty selection or an empty
     * query passes its test. With tags {a, b} selected, an entry tagged only a matches in
     * INCLUSIVE mode (any) but not in EXCLUSIVE mode (all). The search is case-insensitive over
     * the title, subtitle, tag names and attachment name, caption and description.
     */
    fun NoteEntry.matchesFilters(): Boolean {
        val tagMatches = if (selectedTags.isEmpty()) {
            true
        } else {
            val e = this
            when (tagFilterMode.value) {
                EntryTag.INCLUSIVE -> selectedTags.keys.any { e.hasTag(it) }
                EntryTag.EXCLUSIVE -> selectedTags.keys.all { e.hasTag(it) }
            }
        }

        val searchMatches = if (searchQuery.value.isEmpty()) {
            true
        } else {
            val e = this
            val query = searchQuery.value
            e.title?.contains(query, true) == true ||
                    e.subtitle?.contains(query, true) == true ||
                    e.tags.any { it.name.contains(query, true) } ||
                    (e.attachments.attachments.any { att: RawAttachmentModel ->
                        att.name.lowercase()
                            .contains(query.lowercase()) ||
                                att.caption?.text?.lowercase()?.contains(query.lowercase()) == true ||
                                att.description?.text?.lowercase()
                                    ?.contains(query.lowercase()) == true
                    })
        }

        return tagMatches && searchMatches
    }

    fun setSearchQuery(query: String) {
        // Clearing a query of two or more characters collapses the search bar. Clearing a
        // one-character query leaves it expanded.
        if (searchQuery.value.length > 1 && query.isEmpty()) {
            isSearchExpanded.value = false
        }
        searchQuery.value = query
        refresh()
    }

    fun setArchivedVisible(visible: Boolean) {
        // A pending throttled refresh is cancelled first, and tag selections are cleared. Without
        // a current bundle only these state changes happen and no refresh is launched.
        refreshThrottle.cancel()
        showArchived.value = visible
        selectedTags.clear()
        getCurrentBundle()?.let {
            updateAllEntriesSelectable()
            applyFilters(it)
            refresh()
        }
    }

    // True only when archived entries are hidden, the bundle has archived entries and every one of
    // the bundle's tags is in its excluded list
    fun updateAllEntriesSelectable() {
        getCurrentBundle()?.let {
            allEntriesSelectable.value =
                if (!isArchivedVisible() && it.hasArchivedEntries) {
                    // `all` on an empty entry list is true, so a bundle with no entries in
                    // `allEntries` counts as all selectable here.
                    it.allEntries.all { entry -> it.excludedList?.contains(entry.id) == true }
                } else {
                    false
                }
        }
    }

    /**
     * Same task as `refresh`, launched with mode 1 instead of 0.
     */
    fun reloadEntries() {
        viewModelScope.launch(block = EntryListTask(this, null, 1))
    }
}
