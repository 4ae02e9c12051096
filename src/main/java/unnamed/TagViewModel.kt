/*
 * Holds snapshot state for query text, the selected bundle, the last edit time, several busy and
 * loading flags, and an event list. It also has two suspend helpers that write tag maps into the
 * repository's store.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawTag

class TagViewModel constructor(
    val repository: BundleRepository, val scope: AppScope,
) : ViewModel() {

    val query: StateHolder<String?> = SnapshotStates.mutable<String?>("")
    var tag: RawTag? = null
    var bundle: NoteBundle? = null

    val selectedBundle: StateHolder<String?> = SnapshotStates.mutable<String?>(null as String?)
    val lastEdited: StateHolder<TimestampHolder?> = SnapshotStates.mutable<TimestampHolder?>(TimestampHolder(-72056498821267456L))


    val isBusy: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val isSaving: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)

    val isDeleting: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)

    val isEditing: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)
    val isSyncing: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(false)

    val events: SnapshotList = SnapshotList()

    val isLoading: StateHolder<Boolean> = SnapshotStates.mutable<Boolean>(java.lang.Boolean.FALSE)

    val isLoadingValue: Boolean
        get() = this.isLoading.getValue() as Boolean

    val isSyncingValue: Boolean
        get() = this.isSyncing.getValue() as Boolean

    /**
     * With addToBundle false, the map is written to tags/<tagId> with putBundle and nothing else
     * happens. With true, it uses putBundleNoWait, which takes its arguments in the opposite
     * order, and then updates the bundle's subscribed tags with a list holding just tagId.
     */
    suspend fun addTag(bundle: NoteBundle, tagId: String, map: Map<String?, kotlin.Any?>, addToBundle: Boolean) {
        val store = repository.store
        if (!addToBundle) {
            store.putBundle("tags/" + tagId, map)
            return
        }
        store.putBundleNoWait(map, "tags/" + tagId)
        val strList: List<String?> = ListUtils.toList(tagId)
        repository.updateSubscribedTags(bundle, strList)
    }

    suspend fun addBundleTag(bundleId: String, tagId: String, map: Map<String?, kotlin.Any?>, immediate: Boolean) {
        val store = repository.store
        if (immediate) {
            store.putBundleNoWait(map, "bundles/" + bundleId + "/tags/" + tagId)
        } else {
            store.putBundle("bundles/" + bundleId + "/tags/" + tagId, map)
        }
        // Runs after either write and stamps bundles/<bundleId> with lastEditedTime set to the
        // current wall-clock milliseconds.
        store.updateBundle("bundles/" + bundleId, Pair("lastEditedTime", System.currentTimeMillis()))
    }
}
