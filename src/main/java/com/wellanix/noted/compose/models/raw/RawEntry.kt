/*
 * Holds one stored entry as a mutable data class. Every property has a default, so RawEntry()
 * builds with no arguments. The companion's new fills in fresh ids, timestamps and the owning
 * bundle, and nullable collections stay null unless supplied.
 */
package com.wellanix.noted.compose.models.raw

import utils.Utils

data class RawEntry(
    val id: String = "",
    var title: String = "",
    var indexPosition: Int = -1,
    var manualSortKey: Double? = null,
    var lastEditedTime: Long = 0,
    var createdTime: Long = 0,
    var archivedTime: Long = 0,
    var type: Int = EntryType.STANDARD_MIXED_CONTENT.value,

    var archived: Boolean = false,
    var isPinned: Boolean = false,
    var parentBundleId: String? = null,

    var associatedTagIds: List<String>? = null,
    var attachments: HashMap<String, RawAttachment>? = null,
    var blocklistedAttachments: HashMap<String, String>? = null,
    var content: String = "",

    var associatedTagId: String = "",
    var numericId: Long = 0,

    var isMarkedAsComplete: Boolean = false,
    var ownerId: String? = null,
    var deviceName: String = "",
    var isTodoable: Boolean = false
) {
    companion object {
        // Builds a fresh entry in the given bundle, stamped with the current time.
        fun new(bundleId: String, tagIds: List<String>? = null): RawEntry {
            // System.currentTimeMillis is read twice, so createdTime and lastEditedTime can differ
            // by a millisecond. Fields not passed keep their defaults, such as indexPosition -1, a
            // null manualSortKey and archived false.
            return RawEntry(
                id = Utils.generateId(16),
                numericId = Utils.generateNumericId(),
                title = "",
                content = "",
                type = EntryType.STANDARD_MIXED_CONTENT.value,
                createdTime = System.currentTimeMillis(),
                lastEditedTime = System.currentTimeMillis(),
                parentBundleId = bundleId,
                associatedTagIds = tagIds,
                isMarkedAsComplete = false,
                isTodoable = false
            )
        }
    }
}
