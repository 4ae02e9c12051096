/*
 * Holds one compose entry as a mutable data class whose properties all have defaults, with a
 * companion factory that fills in a new entry's ids, bundle, tags and timestamps.
 */
package com.wellanix.noted.compose.models.raw

import cj.g_2
import java.util.HashMap

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the contents of the attachment maps and tag list.
 */
data class ComposeEntry(
    val id: String = "",
    var title: String = "",
    var indexPosition: Int = -1,
    var manualSortKey: Double? = null,

    var lastEditedTime: Long = 0L,
    var createdTime: Long = 0L,
    var archivedTime: Long = 0L,

    var type: Int = EntryType.STANDARD_MIXED_CONTENT.value,
    var archived: Boolean = false,
    var isPinned: Boolean = false,

    var parentBundleId: String? = null, // Associated entryBundle's id
    var associatedTagIds: List<String>? = null,

    var attachments: HashMap<String, RawAttachment>? = null,
    var blocklistedAttachments: HashMap<String, String>? = null, // Map of attachment ids that shouldn't load

    var content: String = "",
    var associatedTagId: String = "",

    var numericId: Long = 0,
    var isMarkedAsComplete: Boolean = false,
    var ownerId: String? = null,
    var deviceName: String = "",
    var isTodoable: Boolean = false
) {
    companion object {
        // Creates a fresh entry in the given bundle, stamped with the current time
        fun new(bundleId: String, tagIds: List<String>? = null): ComposeEntry {
            // The clock is read twice, so createdTime and lastEditedTime can differ by a
            // millisecond; fields left unset keep their defaults, such as indexPosition -1 and
            // archivedTime 0.
            return ComposeEntry(
                id = g_2.f(16),
                numericId = g_2.e(),
                type = EntryType.STANDARD_MIXED_CONTENT.value,
                parentBundleId = bundleId,
                createdTime = System.currentTimeMillis(),
                lastEditedTime = System.currentTimeMillis(),
                associatedTagIds = tagIds
            )
        }
    }
}
