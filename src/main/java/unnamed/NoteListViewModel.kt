/*
 * Holds Compose state for a tabbed note screen and manages a template subscription across
 * lifecycle events. init builds three tabs keyed "NOTES", "LIST" and "BOARDS" and derives a
 * TabState for each through parseTab. loadTemplates replaces any existing subscription with a pair
 * of listeners, one on the "templates" preference entry and one on the remote source, which share
 * the latest lists and a received flag. onRestart resets the session, registers the refresh
 * callback and reloads. onStop unregisters the callback and clears recordState, and onClear also
 * resets the session and removes the subscription.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlin.jvm.internal.Ref

class NoteListViewModel(
    private val store: BundleRepository,
    private val api: ServiceClient,
    private val navigator: TemplateSyncer,
    auth: UserRepository,
    private val registration: ListenerRegistration,
) : ViewModel2() {

    private val recordState: MutableState<Int?> = mutableStateOf<Int?>(null)
    private var isDirty: Boolean = false

    private var subscription: ListenerRegistrationPair? = null

    /**
     * The same instance is passed to register in onRestart and to unregister in onStop and
     * onClear.
     */
    private val refreshCallback = Action(this, 3)

    /** Resets the per-session input and visibility state. */
    private fun resetSession() {
        // Uses properties assigned in init, so it must not run before construction finishes.
        searchQuery.value = ""
        draftText.value = ""
        recordState.value = null;
        isDirty = false;
        isVisible.value = false
    }

    override fun onStop() {
        recordState.value = null; registration.unregister(refreshCallback)
    }

    override fun onClear() {
        registration.unregister(refreshCallback);
        resetSession()
        subscription?.remove()
    }

    override fun onRestart() {
        resetSession()
        registration.register(refreshCallback);
        loadTemplates()
    }

    public fun loadTemplates() {
        val scope = CoroutineUtils.scope(this)
        val onTemplates = Action(this, 4)

        // Both listeners share the latest local and remote template lists.
        val localTemplates = Ref.ObjectRef<List<Any?>>()
        // The remote list starts as the same empty list as the local one, and received starts
        // false; each listener also gets the other list.
        localTemplates.element = emptyList()
        val remoteTemplates = Ref.ObjectRef<List<Any?>>()
        remoteTemplates.element = localTemplates.element
        val received = Ref.BooleanRef()

        val localListener = TemplateListener(localTemplates, received, scope, onTemplates, navigator, remoteTemplates)
        // Drops the previous pair before subscribing again, so repeated loads leave one live
        // subscription.
        subscription?.remove()
        subscription = ListenerRegistrationPair(
            PreferencesStore.listen(
                navigator.storage,
                "templates",
                TemplateMapper(22),
                localListener
            ),
            navigator.remoteSource.listen(
                TemplateListener(remoteTemplates, received, scope, onTemplates, localTemplates, navigator)
            ),
            0
        )
    }


    /**
     * Any other name gives null, and toTabState then produces a null slot and an empty item list.
     */
    private fun parseTab(chip: String): SampleBoards? =
        when (chip) {
            "NOTES" -> SampleBoards.NOTES
            "BOARDS" -> SampleBoards.BOARDS
            "LIST" -> SampleBoards.LIST
            else -> null
        }

    private fun toTabState(entry: NoteTab): TabState {
        val section = parseTab(entry.name)

        return TabState(
            label = entry.name,
            icon = entry.icon,
            sharedSlot = section?.slot,
            items = section?.items ?: Objects2.emptyList(),
        )
    }

    public val selectedItem: MutableState<String?>
    public val isBusy: MutableState<Boolean>
    public val isVisible: MutableState<Boolean>
    public val searchQuery: MutableState<String>
    public val draftText: MutableState<String>
    public val tabs: SnapshotStateMap<String, NoteTab>
    public val tabList: SnapshotStateList<TabState>
    public val selectedTab: MutableState<String>
    public val isLoading: MutableState<Boolean>

    init {
        selectedItem = mutableStateOf<String?>(null)
        isBusy = mutableStateOf(false)
        isVisible = mutableStateOf(false)
        searchQuery = mutableStateOf("")
        draftText = mutableStateOf("")
        val notesTab = NoteTabs.notes
        val listTab = NoteTabs.list
        val boardsTab = NoteTabs.boards
        // The keys match parseTab's strings, so each built-in tab resolves to a section.
        tabs =
            mutableStateMapOf(
                Pair("NOTES", notesTab),
                Pair("LIST", listTab),
                Pair("BOARDS", boardsTab),
            )
        isLoading = mutableStateOf(false)
        // Listed in the order notes, list, boards, unlike the map's insertion order.
        tabList = mutableStateListOf(
            toTabState(notesTab),
            toTabState(listTab),
            toTabState(boardsTab),
        )
        // The initial selection is the "NOTES" key.
        selectedTab = mutableStateOf("NOTES")

    }
}
