/*
 * Turns the raw bundles held in one holder into bundle objects with their tags, then hands the
 * whole list to a callback, and it runs as a suspend function inside a coroutine scope. Which
 * constructor is used sets the variant. Variant 0 lists each bundle's tags from the syncer's
 * store, and variant 1 asks a repository for the bundle's tag ids. Both variants pass the custom
 * template objects from the second holder. The two holders are read only when invoke runs, not
 * when the object is built.
 */
package unnamed

import com.wellanix.noted.compose.models.raw.RawBundle
import kotlinx.coroutines.CoroutineScope

class BundleTagsLoader : suspend (CoroutineScope) -> Unit {
    /**
     * Variant 0 keeps the callback in firstArg and the syncer in secondArg, and variant 1 swaps
     * these slots, so every cast below must match this value.
     */
    private val variant: Int
    private val firstArg: Any
    private val secondArg: Any
    private val bundles: Holder
    private val tagsHolder: Holder

    constructor(callback: BundleListCallback, bundles: Holder, syncer: TemplateSyncer, tagsHolder: Holder) {
        variant = 0
        firstArg = callback
        secondArg = syncer
        this.bundles = bundles
        this.tagsHolder = tagsHolder
    }

    constructor(callback: (List<Any?>) -> Unit, bundles: Holder, repository: BundleRepository, tagsHolder: Holder) {
        variant = 1
        firstArg = repository
        secondArg = callback
        this.bundles = bundles
        this.tagsHolder = tagsHolder
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // A holder whose value is not an iterable of raw bundles fails this cast, and the callback
        // is then never called.
        val bundles = bundles.value as Iterable<RawBundle>
        val arrayList = bundles.map { raw ->
            val id = raw.id
            if (variant == 0) {
                val syncer = secondArg as TemplateSyncer
                val tags = UserDataStore.listDocuments(
                    syncer.store,
                    "templates/$id/tags",
                    DocumentMapper(23),
                    in5.CACHE
                ) as List<RawTag>
                // Every bundle gets the same tagsHolder list, in addition to its own tags.
                BundleMapper.toBundle(raw, tags, tagsHolder.value as List<RawCustomTemplateObject>)
            } else {
                val repository = firstArg as BundleRepository
                val tagIds = repository.fetchBundleTagIds(id, in5.CACHE) as List<RawTag>
                BundleMapper.toBundle(raw, tagIds, tagsHolder.value as List<RawCustomTemplateObject>)
            }
        }

        // The callback is picked from the slot its constructor used, so it receives one mapped
        // bundle per raw bundle, in source order.
        if (variant == 0) {
            (firstArg as (List<Any?>) -> Unit).invoke(arrayList)
        } else {
            (secondArg as (List<Any?>) -> Unit).invoke(arrayList)
        }
    }
}
