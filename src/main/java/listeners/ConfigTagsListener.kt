package listeners

import kotlin.jvm.internal.Ref
import unnamed.EntriesWidgetConfig

/** Writes the chosen tags into the screen's configuration holder (kept if there is none yet). [which] tags the caller. */
class ConfigTagsListener(private val holder: Ref.ObjectRef<EntriesWidgetConfig>, private val which: Int) : (List<String>) -> Unit {
    override fun invoke(tagIds: List<String>) {
        // With no configuration yet, the tags are ignored.
        val c = holder.element ?: return
        // Copies every field but the tags.
        holder.element = EntriesWidgetConfig(c.bundleId, tagIds, c.filterMode, c.theme, c.isTransparent)
    }
}
