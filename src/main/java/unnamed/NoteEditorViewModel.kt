/*
 * Holds the editing state of one entry in a bundle and writes it back through the entry
 * repository. refreshEntry maps the bundle and raw entry into entryState, fills the editor once
 * through applyEntry, and later flags a conflict when another device has written the entry.
 * scheduleAutoSave debounces edits into saveEntry, and startSave runs an explicit save that can
 * navigate away afterwards. saveEntry either inserts a new RawEntry or updates fields, and
 * isNewEntry, isSaveLocked and conflictState decide whether it writes at all. pendingTags feeds
 * both the saved associatedTagIds and the colour chosen in updateAssociatedTags.
 */
package unnamed

import android.os.Build

import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.wellanix.noted.compose.models.raw.RawEntry

import java.util.regex.Matcher

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoteEditorViewModel(
    userRepository: UserRepository,
    bundleRepository: BundleRepository,
    entryRepository: ServiceClient,
    tagRepository: EntryMapper,
    preferences: PreferencesStore,
    navigator: DualTypeWrapper,
    syncManager: SyncManager
) : ViewModel() {
    val bundleRepository: BundleRepository = bundleRepository
    val entryRepository: ServiceClient = entryRepository
    val tagRepository: EntryMapper = tagRepository
    val preferences: PreferencesStore = preferences
    val navigator: DualTypeWrapper = navigator
    val syncManager: SyncManager = syncManager

    /**
     * Tag ids picked before a new entry opens; refreshEntry pre-selects them, and saveEntry does
     * not count them as a change.
     */
    var selectedTagIds: List<String>? = null
    var editorSession: ListenerRegistration? = null
    var entryObserver: EntryObserver? = null

    val loaded = StateHolder.of(false)
    val entryIdState = StateHolder.of("")
    val contentState = StateHolder.of(NoteState())
    val titleState = StateHolder.of("")
    val edited = StateHolder.of(false)
    val saving = StateHolder.of(false)
    val lastDeviceName = StateHolder.of<String?>(null)
    val entryState = StateHolder.of<EntryWithTags?>(null)
    val bundleState = StateHolder.of<Bundle?>(null)
    val tagsState = StateHolder.of<List<EntryTag>>(emptyList())
    /**
     * Serves as an ordered set of chosen tag ids, with each key mapped to itself, and putIfAbsent
     * keeps a tag from being added twice.
     */
    val pendingTags = VmMap<String, String>()
    /**
     * Raw entry last received; refreshEntry stops early while it is null for an existing entry.
     */
    var currentEntry: RawEntry? = null
    var saveJob: Job? = null
    /**
     * When set, the debounced auto-save runs a full save that navigates away instead of a plain
     * save.
     */
    var isPendingSave = false
    var isNewEntry = false
    /**
     * While true, saveEntry skips its change check and writes anyway; it is set after a failed
     * write and cleared before the next write or by applyEntry.
     */
    var isSaveLocked = false

    // Position of each tag id in the sorted tag list.
    var tagIndex: Map<String, Int> = emptyMap()

    val suggestionsState = StateHolder.of<List<EntryQuoteSuggestions>>(emptyList())
    val reminderTime = StateHolder.of<ReminderBase?>(null)
    val dirty = StateHolder.of(false)
    /**
     * Editor scale factors are read once from preferences and default to 1 when nothing is stored.
     */
    val textScale = mutableFloatStateOf(
        preferences.prefs.getFloat(
            "editor_text_scale",
            1f
        )
    )
    val lineHeightScale = mutableFloatStateOf(
        preferences.prefs.getFloat(
            "editor_line_height_scale",
            1f
        )
    )

    val fontFamily = StateHolder.of(preferences.get(FontKey.FONT))

    val loading = StateHolder.of(false)
    val searchState = StateHolder.of(SearchState())
    val conflictState = StateHolder.of(false)

    /**
     * Either field becoming empty queues a debounced save; other changes are ignored here.
     */
    val autoSaveController = ChangeListenerViewModel(
        pendingTags = pendingTags,
        onContentEmpty = { scheduleAutoSave() },
        onTitleEmpty = { scheduleAutoSave() },
        onChange = { _, _ -> }
    )

    fun getTitle(): String = titleState.value

    fun getSearchState(): SearchState = searchState.value

    fun getBundleState(): Bundle? = bundleState.value

    fun getEntryState(): EntryWithTags? = entryState.value

    fun getDirty(): Boolean = dirty.value

    fun getSaving(): Boolean = saving.value

    fun getLoading(): Boolean = loading.value

    // True when the text contains a link that is neither attached nor already known to the entry.
    fun hasNewLinks(content: String): Boolean {
        val matcher: Matcher = LinkPatterns.URL.matcher(content)
        val foundLinks = LinkedHashSet<String>()
        // Each URL match is kept in normalized form, with duplicates dropped, so the later check
        // compares like with like.
        while (matcher.find()) {
            val link = normalizeLink(matcher.group())
            if (link != null) {
                foundLinks.add(link)
            }
        }
        if (foundLinks.isNotEmpty()) {
            // Known and attached links are normalized the same way; with no entry loaded both are
            // empty, so any found link counts as new.
            val knownLinks = getEntryState()?.links?.urls?.map { normalizeLink(it) } ?: emptyList()
            val attachedLinks = getEntryState()?.let { entryWithTags ->
                entryWithTags.links.attachments
                    .mapNotNull { attachment ->
                        when (attachment.type.ordinal) {
                            0 -> normalizeLink(attachment.url)
                            1 -> normalizeLink(attachment.sourceUrl)
                            else -> null
                        }
                    }
                    .map { normalizeLink(it) }
                    .toSet()
            } ?: emptySet()
            return foundLinks.any { it !in attachedLinks && it !in knownLinks }
        }
        return false
    }

    /**
     * The content holder gets the entry's title and the title holder gets its content, the same
     * crossing that saveEntry writes back, so a round trip keeps each field in place. The entry's
     * tags join pendingTags, the save lock is released and an auto-save is queued.
     */
    fun applyEntry(entryWithTags: EntryWithTags) {
        contentState.value.setText(entryWithTags.title.orEmpty())
        titleState.value = entryWithTags.content.orEmpty()
        entryWithTags.tags.forEach { tag ->
            pendingTags.putIfAbsent(tag.id, tag.id)
        }
        loaded.value = true
        isSaveLocked = false
        scheduleAutoSave()
    }

    fun startSave(closeAfterSave: Boolean): Job = launchSave(closeAfterSave)

    fun refreshEntry() {
        val entry = getBundleState() ?: return
        val currentEntry = currentEntry

        // A new entry has no stored text; on its first pass it pre-selects the bundle's default
        // tags and any selectedTagIds, and it never calls applyEntry.
        if (isNewEntry) {
            if (!loaded.value) {
                entry.tags.forEach { tag ->
                    if (tag.isDefault) {
                        pendingTags.putIfAbsent(tag.id, tag.id)
                    }
                    if (tag.id in (selectedTagIds ?: emptyList())) {
                        pendingTags.putIfAbsent(tag.id, tag.id)
                    }
                }
            }
            loaded.value = true
            if (currentEntry != null) {
                val entryWithTags = toEntryWithTags(currentEntry, entry)
                entryState.value = entryWithTags
                edited.value = entryWithTags.status.edited
            }
            updateAssociatedTags(entry)
            return
        }

        if (currentEntry == null) return

        val entryWithTags = toEntryWithTags(currentEntry, entry)
        entryState.value = entryWithTags
        edited.value = entryWithTags.status.edited

        val serverDeviceName = entryWithTags.deviceName

        // The first load copies the stored entry into the editor and remembers which device wrote
        // it. Afterwards, a write from a device that is neither this one nor the one last seen
        // sets conflictState, which stops saveEntry. Example: last seen A, this device B, server
        // says C gives a conflict; server says A or B gives none.
        if (!loaded.value) {
            setDirty(entry.isDirty)
            lastDeviceName.value = serverDeviceName
            applyEntry(entryWithTags)
        } else if (serverDeviceName != Build.MODEL && serverDeviceName != lastDeviceName.value) {
            conflictState.value = true
        }
        updateAssociatedTags(entry)
    }

    /**
     * Runs saveEntry in the view model scope with saving raised for its duration; cancellation is
     * rethrown and other failures are swallowed.
     */
    private fun launchSave(closeAfterSave: Boolean): Job = viewModelScope.launch {
        saving.value = true
        try {
            saveEntry(closeAfterSave)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The save lock is already set by saveEntry, so the next attempt writes again.
        } finally {
            saving.value = false
        }
    }

    private suspend fun saveEntry(closeAfterSave: Boolean) {
        val bundle = getBundleState() ?: return
        val bundleId = bundle.id
        val entryId = entryIdState.value

        // Nothing is written without a bundle or a non-blank entry id, or while a conflict is
        // flagged.
        if (entryId.isBlank() || conflictState.value) return
        if (!isSaveLocked) {
            // For a new entry, any text counts as a change, and so does a pending tag outside the
            // defaults plus selectedTagIds. Example: defaults [a] and selected [b]; pending {a, b}
            // is no change, pending {a, c} is one.
            val hasChanges = if (isNewEntry) {
                contentState.value.text.isNotEmpty() || getTitle().isNotEmpty() || run {
                    val defaultTagIds = getBundleState()?.tagsById
                        ?.filterValues { it.isDefault }
                        ?.keys
                        ?.toList()
                    val expectedTagIds = (defaultTagIds ?: emptyList()) + (selectedTagIds ?: emptyList())
                    pendingTags.isNotEmpty() && pendingTags.keys.any { it !in expectedTagIds }
                }
            } else {
                // An existing entry has changed when either editor field differs from the stored
                // one, compared in the same crossed order that applyEntry used.
                getEntryState()?.title.orEmpty() != contentState.value.text
                    || getEntryState()?.content.orEmpty() != getTitle()
            }

            if (!hasChanges) {
                // With nothing to save, a closing save still navigates back.
                if (closeAfterSave) {
                    navigator.tagSaved(bundleId)
                }
                return
            }
        }

        // Text and tags are copied before suspending, so edits made during the write do not alter
        // what it sends.
        val modified = System.currentTimeMillis()
        val contentSnapshot = contentState.value.text.toString()
        val titleSnapshot = getTitle()
        val tagIds = pendingTags.keys.toList()
        // The lock is cleared before writing and set again only if the write or the follow-up
        // calls throw.
        isSaveLocked = false

        try {
            if (isNewEntry) {
                val payload = RawEntry(
                    id = entryId,
                    title = contentSnapshot,
                    created = modified,
                    lastEditedTime = modified,
                    associatedTagIds = tagIds,
                    content = titleSnapshot,
                    deviceName = Build.MODEL
                )
                entryRepository.addEntry(bundleId, payload)
                // After the first successful insert the entry counts as existing, so the next save
                // goes through updateDocument.
                isNewEntry = false
            } else {
                // Existing entries get a map of the edited fields, tags, time and device, without
                // created.
                val payload = mapOf(
                    "title" to contentSnapshot,
                    "associatedTagIds" to tagIds,
                    "content" to titleSnapshot,
                    "lastEditedTime" to modified,
                    "deviceName" to Build.MODEL
                )
                entryRepository.store.updateDocument("bundles/$bundleId/entries/$entryId", payload)
            }
            fetchMissingAttachments(bundle)
            // Link previews are requested only when the saved title text holds a link that is
            // neither attached nor known.
            if (hasNewLinks(titleSnapshot)) {
                syncManager.fetchLinkPreviews(bundleId, entryId, {}, {})
            }
        } catch (e: Throwable) {
            isSaveLocked = true
            throw e
        }

        if (closeAfterSave) {
            navigator.tagSaved(bundleId)
        }
    }

    fun setDirty(isDirty: Boolean) {
        dirty.value = isDirty
    }

    /**
     * Debounces saves: each call cancels the waiting job and starts a new one-second wait, so
     * edits at 0 ms and 600 ms give a single save at about 1600 ms. saving is raised at once, so
     * getSaving reports true during the wait.
     */
    fun scheduleAutoSave() {
        saving.value = true
        saveJob?.cancel()
        saveJob = launchAutoSave()
    }

    private fun launchAutoSave(): Job = viewModelScope.launch {
        delay(1000)
        // A pending close hands off to startSave, whose own job later resets saving; otherwise the
        // save runs inline and this job resets saving.
        if (isPendingSave) {
            startSave(closeAfterSave = true)
        } else {
            try {
                saveEntry(closeAfterSave = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // As in launchSave, the save lock set by saveEntry makes the next attempt write.
            }
            saving.value = false
        }
    }

    fun updateSearch(
        query: String,
        caseSensitive: Boolean,
    ) {
        // An empty query stores only the query and flag, leaving the match fields at SearchState's
        // defaults.
        if (query.isEmpty()) {
            searchState.value = SearchState(
                query = query,
                caseSensitive = caseSensitive,
            )
            return
        }

        val title = getTitle()
        // The search runs over the title text, and matches may overlap: query "aa" in "aaaa"
        // checks indices 0 to 2 and counts 3.
        val matches = buildList {
            // For a query longer than the title the range is empty and no match is found. Matching
            // ignores case unless caseSensitive is set.
            for (index in 0..title.length - query.length) {
                val candidate = title.subSequence(index, index + query.length)
                if (candidate.toString().equals(query, ignoreCase = !caseSensitive)) {
                    add(candidate)
                }
            }
        }
        val matchCount = matches.count()

        // The first match becomes current when there is any match; -1 marks none.
        searchState.value = SearchState(
            query = query,
            caseSensitive = caseSensitive,
            matchCount = matchCount,
            currentMatchIndex = if (matchCount > 0) 0 else -1
        )
    }

    private fun launchFetch(bundle: Bundle, tagIds: List<String>): Job =
        viewModelScope.launch {
        }

    fun fetchMissingAttachments(bundle: Bundle) {
        // Only pending tags whose bundle tag is marked needsSync are passed on; ids the bundle
        // does not know are skipped.
        val tagIds = pendingTags.values.filter { tagId ->
            bundle.tagsById[tagId]?.needsSync == true
        }
        launchFetch(bundle, tagIds)
    }

    fun updateAssociatedTags(bundle: Bundle) {
        // Tags are kept in position order. reminderTime is built from the colour of the pending
        // tag with the lowest position, or is null when no tag is pending. Example: pending tags
        // at positions 5 and 2 give the colour of the position-2 tag.
        tagsState.value = bundle.tags.sortedBy { it.position }
        reminderTime.value = bundle.tags
            .filter { tag -> pendingTags.containsKey(tag.id) }
            .minByOrNull { tag -> tag.position }
            ?.let { ReminderBase(it.color) }
        tagIndex = tagsState.value
            .mapIndexed { index, tag -> tag.id to index }
            .toMap()
    }

    companion object {
        // Strips the scheme, fragment and trailing slashes so links compare equal.
        @JvmStatic
        fun normalizeLink(link: String?): String? {
            if (link == null) {
                return null
            }
            return link.removePrefix("https://")
                .removePrefix("http://")
                .substringBefore("#")
                .trimEnd('/')
                .lowercase()
        }
    }
}
