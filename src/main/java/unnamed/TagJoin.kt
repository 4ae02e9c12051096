package unnamed

import com.wellanix.noted.compose.models.raw.RawBundle
import com.wellanix.noted.compose.models.raw.RawTag

/** Joins a bundle (a template) with the tags that exist for it. */
object TagJoin {
    /**
     * The bundle with its tag priority order narrowed to tags that exist: its own [tags] or the
     * global tags it subscribes to ([globalTags] are the user's global tag documents).
     */
    fun combine(bundle: RawBundle, tags: List<RawTag?>, globalTags: List<*>): RawBundle {
        // Tags with a null id are skipped, and a null subscription list adds nothing.
        val known = tags.mapNotNull { it?.id }.toSet() + (bundle.subscribedGlobalTagIds ?: emptyList())
        // A null priority order stays null; kept ids stay in their original order.
        return bundle.copy(tagPriorityOrder = bundle.tagPriorityOrder?.filter { it in known })
    }
}
