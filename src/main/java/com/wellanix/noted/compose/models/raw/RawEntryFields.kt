/*
 * Gives the string keys under which RawEntry properties are stored, one constant for each
 * constructor property.
 */
package com.wellanix.noted.compose.models.raw

/** Stored field names of [RawEntry]. */
object RawEntryFields {
    const val ID = "id"
    const val TITLE = "title"
    const val INDEX_POSITION = "indexPosition"
    const val MANUAL_SORT_KEY = "manualSortKey"
    const val LAST_EDITED_TIME = "lastEditedTime"
    const val CREATED_TIME = "createdTime"
    const val ARCHIVED_TIME = "archivedTime"
    const val TYPE = "type"
    const val ARCHIVED = "archived"
    /**
     * The key is pinned, not the property name isPinned, so code that reads or writes by key must
     * use this constant rather than the Kotlin name.
     */
    const val PINNED = "pinned"

    const val PARENT_BUNDLE_ID = "parentBundleId"
    const val ASSOCIATED_TAG_IDS = "associatedTagIds"
    const val ATTACHMENTS = "attachments"
    const val BLOCKLISTED_ATTACHMENTS = "blocklistedAttachments"
    const val CONTENT = "content"
    const val ASSOCIATED_TAG_ID = "associatedTagId"

    const val NUMERIC_ID = "numericId"
    /**
     * Likewise markedAsComplete drops the is of isMarkedAsComplete, while IS_TODOABLE keeps
     * isTodoable unchanged.
     */
    const val IS_COMPLETE = "markedAsComplete"
    const val OWNER_ID = "ownerId"
    const val DEVICE_NAME = "deviceName"
    const val IS_TODOABLE = "isTodoable"
}
