package unnamed

import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawTag

/**
 * A bundle as the repository hands it out: its stored document, the ids of the global tags it
 * subscribes to (from bundles/<id>/tags, else the document's own list) and those tags' definitions.
 */
data class Bundle(
    val raw: RawBundle,
    val id: String = raw.id,
    val name: String = raw.name,
    val subscribedGlobalTagIds: List<String> = emptyList(),
    val tags: List<RawTag> = emptyList(),
)

/** The bundle the editors and settings update (see BundleRepository.updateSubscribedTags). */
typealias Bundle2 = Bundle

/** Joins a stored bundle with its subscribed tag ids and the user's global tag definitions. */
fun RawBundle.toBundle(globalTagIds: List<String>, globalTags: List<RawTag>): Bundle {
    // Ids from the tags subcollection win. The document's own list is used only when that list is
    // empty.
    val ids = globalTagIds.ifEmpty { subscribedGlobalTagIds.orEmpty() }
    val byId = globalTags.associateBy { it.id }
    // Tags follow the order of the ids. An id with no definition stays in the ids but adds no tag.
    // E.g. ids [a, b] with only a defined give tags [a].
    return Bundle(raw = this, subscribedGlobalTagIds = ids, tags = ids.mapNotNull { byId[it] })
}

/** A bundle's subscription to a global tag: one document under bundles/<id>/tags. */
data class RawSubscribedTag(val key: String = "")
