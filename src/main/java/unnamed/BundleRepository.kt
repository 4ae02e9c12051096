/*
 * Reads bundle documents from the user data store and joins each with its subscribed tag keys and
 * the global tag list to build Bundle values, either once through suspend fetches or continuously
 * through listeners. One-shot loads use the caller's Source for every query they issue.
 * observeBundle waits until all three of its listeners have delivered before it calls back, while
 * observeBundles waits only for the global tags and drops results from superseded launches using a
 * generation counter. Writes go through setDocumentMap on "bundles/<id>" paths.
 */
package unnamed

import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class BundleRepository(
    val store: UserDataStore,
    val authService: FirebaseAuthService,
) {

    suspend fun loadBundle(id: String, source: Source): Bundle? {
        // A blank id returns null before any query, so no path such as "bundles/" is ever built.
        if (id.isBlank()) return null
        val globalTags = fetchGlobalTags(source)
        // Global tags are fetched before this, so a missing or unmappable bundle document still
        // costs that query before null is returned.
        val raw = fetchBundle(id, source) ?: return null
        val globalTagIds = fetchBundleTagIds(id, source)
        return raw.toBundle(globalTagIds, globalTags)
    }

    suspend fun loadBundles(source: Source): List<Bundle?> {
        val globalTags = fetchGlobalTags(source)
        val rawBundles = store.fetchQuery(
            "bundles",
            { it.toObject(RawBundle::class.java) }, source,
        )
        // Each bundle adds one query on its tags subcollection, so N bundles cost N + 2 reads in
        // total.
        return rawBundles.map { raw ->
            val globalTagIds = fetchBundleTagIds(raw.id, source)
            raw.toBundle(globalTagIds, globalTags)
        }
    }

    suspend fun fetchGlobalTags(source: Source): List<RawTag> {
        return store.fetchQuery("tags", { it.toObject(RawTag::class.java) }, source)
    }

    suspend fun fetchBundle(bundleId: String, source: Source): RawBundle? {
        val path = "bundles/$bundleId"
        val snapshot = store.fetchDocument(path, source)
        return snapshot.toObject(RawBundle::class.java)
    }

    suspend fun fetchBundleTags(bundleId: String, source: Source): List<RawSubscribedTag?> {
        val path = "bundles/$bundleId/tags"
        val tags = store.fetchQuery(path, { it.toObject(RawSubscribedTag::class.java) }, source)
        // Results are ordered by key rather than by the order the query returns them.
        return tags.sortedBy { it.key }
    }

    suspend fun fetchBundleTagIds(bundleId: String, source: Source): List<String> {
        val path = "bundles/$bundleId/tags"
        return store.fetchQuery(path, { it.toObject(RawSubscribedTag::class.java)?.key }, source)
    }

    /**
     * Observes a single bundle, emitting it once the bundle, its tags and the global tags have all arrived.
     */
    fun observeBundle(bundleId: String, callback: (Bundle?) -> Unit): CompositeListenerRegistration {
        // Each value has a separate loaded flag because null and empty are valid results: a
        // deleted bundle sets rawConf to null but confLoaded to true, so the callback then
        // receives null.
        var rawConf: RawBundle? = null
        var confLoaded = false
        var globalTagIds: List<String> = emptyList()
        var tagsLoaded = false
        var globalTags: List<RawTag> = emptyList()
        var globalTagsLoaded = false

        fun combineAndEmit() {
            val raw = rawConf
            // If the tags listener fires first, nothing is emitted until the document and the
            // global tags have also arrived; after that, any change from any listener re-emits.
            if (!confLoaded || !tagsLoaded || !globalTagsLoaded) return

            callback(raw?.toBundle(globalTagIds, globalTags))
        }

        val bundleConfRegistration = store.listenToDocument(
            "bundles/$bundleId",
            { }
        ) { snapshot ->
            rawConf = snapshot.toObject(RawBundle::class.java)
            confLoaded = true
            combineAndEmit()
        }

        // Listens to this bundle's own tags subcollection, not the global tags; mapNotNull drops
        // entries whose key cannot be mapped.
        val globalTagsRegistration = store.listenWithMapper(
            "bundles/$bundleId/tags", { },
            { snapshot -> snapshot.mapNotNull { it.toObject(RawSubscribedTag::class.java)?.key } .let { tagIds ->
            globalTagIds = tagIds
            tagsLoaded = true
            combineAndEmit()
        } })

        val globalDefinitionsRegistration = observeGlobalTags { globals ->
            globalTags = globals
            globalTagsLoaded = true
            combineAndEmit()
        }

        // The three listeners are grouped so the caller holds one registration for all of them.
        return CompositeListenerRegistration(listOf(bundleConfRegistration, globalTagsRegistration, globalDefinitionsRegistration))
    }

    fun observeBundles(
        scope: CoroutineScope,
        callback: (List<Bundle?>) -> Unit
    ): CompositeListenerRegistration {
        var rawConfigs: List<RawBundle> = emptyList()
        // Every emit increments this counter, and a launch calls back only if no newer emit
        // started meanwhile: if generation 1 is still running when generation 2 starts, it
        // finishes, sees 2, and drops its result.
        val emitGeneration = AtomicInteger(0)
        var globalTags: List<RawTag> = emptyList()
        var tagsLoaded = false

        fun combineAndEmit() {
            // Bundle snapshots that arrive before the global tags are stored but not emitted;
            // emission does not wait for the bundles listener, so an empty list can be emitted
            // first.
            if (!tagsLoaded) return
            // Both values are copied to locals so the coroutine works on the state present at
            // launch, even if the listeners replace them.
            val configs = rawConfigs
            val tags = globalTags
            val generation = emitGeneration.incrementAndGet()
            scope.launch {
                val bundles = configs.map { raw ->
                    raw.toBundle(fetchBundleTagIds(raw.id, Source.CACHE), tags)
                }
                if (generation == emitGeneration.get()) callback(bundles)
            }
        }

        val bundleConfRegistration = store.listenWithMapper(
            "bundles", { },
            { snapshot -> snapshot.map { it.toObject(RawBundle::class.java) } .let { configs ->
            rawConfigs = configs
            combineAndEmit()
        } })

        val globalDefinitionsRegistration = observeGlobalTags { tags ->
            globalTags = tags
            tagsLoaded = true
            combineAndEmit()
        }

        return CompositeListenerRegistration(listOf(bundleConfRegistration, globalDefinitionsRegistration))
    }

    fun observeGlobalTags(callback: (List<RawTag>) -> Unit): ListenerRegistration {
        return store.listenWithMapper(
            "tags", { },
            { snapshot -> callback(snapshot.map { it.toObject(RawTag::class.java) }) }
        )
    }

    /**
     * Every query uses Source.SERVER; the global-tag and per-bundle tag results are not kept, and
     * only the bundle list is returned.
     */
    suspend fun refreshAllBundleTags(): List<RawBundle> {
        val source = Source.SERVER
        fetchGlobalTags(source)
        val bundles = store.fetchQuery(
            "bundles",
            { it.toObject(RawBundle::class.java) },
            source
        )
        for (bundleConf in bundles) {
            fetchBundleTags(bundleConf.id, source)
        }
        return bundles
    }

    fun updateBundle(bundleId: String, field: Pair<String, Any?>) {
        store.setDocumentMap(
            "bundles/$bundleId",
            mapOf(field)
        )
    }

    fun updateSubscribedTags(conf: Bundle2, tagKeys: List<String>) {
        // Find which tagKeys aren't already in the conf's scope
        val remainingTagKeys = conf.subscribedGlobalTagIds.toSet().let { existingKeys ->
            tagKeys.filter { it !in existingKeys }
        }

        // When nothing new is added, no write happens and lastEditedTime stays unchanged.
        if (remainingTagKeys.isEmpty()) return

        // Update the bundle's scope with the new keys
        val newGlobalScope = conf.subscribedGlobalTagIds + remainingTagKeys
        // The full list is written rather than only the new keys, together with the current time
        // in milliseconds.
        putBundle(conf.id, mapOf(
            "subscribedGlobalTagIds" to newGlobalScope,
            "lastEditedTime" to System.currentTimeMillis(),
        ))
    }

    fun putBundle(bundleId: String, data: Map<String, Any?>) {
        val docPath = "bundles/$bundleId"

        store.setDocumentMap(docPath, data)
    }
}
