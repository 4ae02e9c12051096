package unnamed

import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawTag

class TemplateSyncer(private val storage: UserDataStore,
                     private val idGenerator: FirebaseAuthService,
                     private val entryRepository: ServiceClient,
                     private val remoteSource: BundleRepository) {
    /**
     * Copies a bundle into "templates" under a fresh 16-character id, then copies its tags and, if
     * asked, its entries.
     */
    suspend fun syncTemplate(bundle: String, tag: String, includeEntries: Boolean) {
        val currentBundle = remoteSource.fetchBundle(bundle, Source.DEFAULT)
        // Tags come from the cache, so tags not yet cached are not copied.
        val bundles = remoteSource.fetchTags(bundle, Source.CACHE)

        // A missing bundle stops the sync before any template is written.
        if (currentBundle == null) return

        val temp = currentBundle.copy(id = DateFormatter.randomId(length = 16),
            owner = idGenerator.generateId(),
            title = tag,
            numberOfEntries = if (includeEntries) currentBundle.numberOfEntries
            else 0)

        storage.putDocument(temp, "templates/" + temp.id)

        // All tag writes go into one batch and are awaited together before entries are touched.
        val invocation = ServiceHandle { storage.createBatch() }
        for (rawTag in bundles)
            invocation.add { remoteSource.fetchBundleTags(temp.id, rawTag) }
        invocation.await()

        // Entries are copied in a second, separate batch only when includeEntries is true.
        if (!includeEntries) return

        val observer = ServiceHandle { entryRepository.createBatch() }
        for (entry in entryRepository.fetchEntries(currentBundle.id))
            observer.add { entryRepository.fetchEntry(entry) }
        observer.await()
    }

    suspend fun loadBundlesWithTags(source: Source): List<RawBundle> {
        val bundles = storage.listDocuments("templates", { it.toObject(RawBundle::class.java) }, source)
        val tagIds = remoteSource.fetchBundleTagIds(source)
        return bundles.map { loadBundleWithTags(it, tagIds) }
    }

    /**
     * Tags are always read from the cache, whatever source the bundles came from.
     */
    private suspend fun loadBundleWithTags(bundle: RawBundle, tagIds: List<*>): RawBundle {
        val tags = storage.listDocuments("templates/" + bundle.id + "/tags", { it.toObject(RawTag::class.java) }, Source.CACHE)

        return TagJoin.combine(bundle, tags, tagIds)
    }
}
