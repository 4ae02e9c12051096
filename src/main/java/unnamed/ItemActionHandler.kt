/*
 * A ViewModel that turns an action on selected list items into a dispatcher call launched in
 * viewModelScope, so the work is cancelled along with the ViewModel. handleAction picks the branch
 * by ActionKind and computes any flag or id list before launching. Several branches go through
 * runBatch or collectEntries, and the last group of kinds does nothing.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ItemActionHandler(
    val repository: ServiceClient,
    val dispatcher: TaskDispatcher
) : ViewModel() {

    fun handleAction(bundleId: String, items: List<ListItemModel>, kind: ActionKind) {
        when (kind) {
            ActionKind.OPEN -> {
                items.firstOrNull()?.let {
                    val id = it.id
                    // The new state is the opposite of the first item's current status; the other
                    // items are ignored.
                    val enabled = !it.status.enabled
                    viewModelScope.launch {
                        dispatcher.runSingleAction(this@ItemActionHandler, bundleId, id, enabled)
                    }
                }
            }
            ActionKind.PIN -> {
                // This is true only when strictly more than half are pinned: with 4 items, 3
                // pinned gives 3 > 2, but 2 pinned gives false.
                val mostPinned = items.count { it.pinned } > items.size / 2
                viewModelScope.launch {
                    dispatcher.runPinAction(this@ItemActionHandler, bundleId, items, mostPinned)
                }
            }
            ActionKind.RENAME -> {
                val ids = EntryMapper.getIds(items)
                viewModelScope.launch {
                    dispatcher.runRepositoryAction(this@ItemActionHandler, bundleId, ids)
                }
            }
            ActionKind.FAVORITE -> {
                runBatch(bundleId, EntryMapper.getIds(items), true)
            }
            ActionKind.UNFAVORITE -> {
                runBatch(bundleId, EntryMapper.getIds(items), false)
            }
            ActionKind.COLLECT_ENTRIES_ONLY -> {
                items.firstOrNull()?.let { collectEntries(it, bundleId) }
            }
            ActionKind.COLLECT_AND_FAVORITE -> {
                // Collecting covers only the first item, while favoriting covers all items; the
                // two are launched separately, so neither waits for the other.
                items.firstOrNull()?.let { collectEntries(it, bundleId) }
                runBatch(bundleId, EntryMapper.getIds(items), true)
            }
            ActionKind.HIDE_CLIPBOARD, ActionKind.SHOW_CLIPBOARD, ActionKind.BUNDLE_ENTRIES_ONLY, ActionKind.BUNDLE_AND_FAVORITE, ActionKind.SAVE_BACKUP, ActionKind.RESTORE_BACKUP -> {
                // nothing to do for these kinds here
            }
        }
    }

    fun runBatch(bundleId: String, items: List<ListItemModel>, enabled: Boolean) {
        viewModelScope.launch {
            dispatcher.runBatchAction(this@ItemActionHandler, bundleId, items, enabled)
        }
    }

    fun runSingle(bundleId: String, items: List<ListItemModel>, enabled: Boolean) {
        viewModelScope.launch {
            dispatcher.runListAction(this@ItemActionHandler, bundleId, items, enabled)
        }
    }

    fun collectEntries(item: ListItemModel, bundleId: String) {
        val ids = mutableListOf<String>()
        val names = mutableListOf<String>()
        for (listItem in item.listItems) {
            // Only children with tagging enabled and a non-null tag list contribute. Each child's
            // id is added once while all its tags are appended, so ids and names need not line up
            // by index.
            if (listItem.tagInfo.enabled) {
                listItem.tagInfo.tags?.let { tags ->
                    ids.add(listItem.id)
                    names.addAll(tags)
                }
            }
        }
        launchCollect(bundleId, listOf(item), names, ids)
    }

    fun launchCollect(bundleId: String, items: List<ListItemModel>, tags: List<String>, tagOwnerIds: List<String>) {
        viewModelScope.launch {
            dispatcher.collectAction(this@ItemActionHandler, bundleId, items, tags, tagOwnerIds)
        }
    }
}
