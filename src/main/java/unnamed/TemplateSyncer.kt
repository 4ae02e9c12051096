/*
 * Copies a bundle into the templates collection under a fresh id, owner and name, then copies its
 * tags and, if asked, its entries into that template's subcollections through batched writes. The
 * load methods read templates back, joining each with its own tags and the global tags.
 */
package unnamed

import com.google.firebase.firestore.Source
import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawEntry
import com.wellanix.noted.compose.models.raw.RawTag
import utils.Utils

class TemplateSyncer(private val storage: UserDataStore,
                     private val authService: FirebaseAuthService,
                     private val entryRepository: ServiceClient,
                     private val bundleRepository: BundleRepository) {
    suspend fun syncTemplate(bundleId: String, templateName: String, includeEntries: Boolean) {
        val currentBundle = bundleRepository.fetchBundle(bundleId, Source.DEFAULT)
        // Tags come from the local cache only, while the bundle itself uses the default source.
        val bundleTags = bundleRepository.fetchBundleTags(bundleId, Source.CACHE)

        // A missing bundle writes nothing.
        if (currentBundle == null) return

        // When entries are left out, the copy records 0 entries, matching the entries
        // subcollection that stays empty.
        val template = currentBundle.copy(id = Utils.generateId(16),
            ownerId = authService.generateId(),
            name = templateName,
            numberOfEntries = if (includeEntries) currentBundle.numberOfEntries
            else 0)

        storage.setDocument(template, "templates/" + template.id)

        val tagBatches = TaskBatcher { storage.newBatch() }
        for (rawTag in bundleTags.filterNotNull())
            tagBatches.withNextItem { it.set(storage.document("templates/${template.id}/tags/${rawTag.key}"), rawTag) }
        // Tag writes are awaited before any entry is read or written.
        tagBatches.awaitTasks()

        if (!includeEntries) return

        val entryBatches = TaskBatcher { storage.newBatch() }
        for (entry in entryRepository.fetchEntries(currentBundle.id))
            // Each entry keeps its id, but its parentBundleId is repointed to the template.
            entryBatches.withNextItem { it.set(storage.document("templates/${template.id}/entries/${entry.id}"), entry.copy(parentBundleId = template.id)) }
        entryBatches.awaitTasks()
    }

    suspend fun loadBundlesWithTags(source: Source): List<RawBundle> {
        val bundles = storage.fetchQuery("templates", { it.toObject(RawBundle::class.java) }, source)
        val globalTags = bundleRepository.fetchGlobalTags(source)
        return bundles.map { loadBundleWithTags(it, globalTags) }
    }

    private suspend fun loadBundleWithTags(bundle: RawBundle, globalTags: List<*>): RawBundle {
        // Per-template tags are always read from cache, whatever source the caller passed for the
        // templates.
        val tags = storage.fetchQuery("templates/" + bundle.id + "/tags", { it.toObject(RawTag::class.java) }, Source.CACHE)

        return TagJoin.combine(bundle, tags, globalTags)
    }

    /** A template's own tags (templates/<id>/tags), read from [source]. */
    suspend fun loadTemplateTags(templateId: String, source: Source): List<RawTag> =
        storage.fetchQuery("templates/$templateId/tags", { it.toObject(RawTag::class.java) }, source)

    /** A template's entries (templates/<id>/entries), read from [source]. */
    suspend fun loadTemplateEntries(templateId: String, source: Source): List<RawEntry> =
        storage.fetchQuery("templates/$templateId/entries", { it.toObject(RawEntry::class.java) }, source)
}
