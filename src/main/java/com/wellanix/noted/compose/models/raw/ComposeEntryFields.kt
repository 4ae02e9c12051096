/*
 * Collects the string keys under which an entry's fields are named, so code reading or writing
 * entry records shares one spelling for each key.
 */
package com.wellanix.noted.compose.models.raw

object ComposeEntryFields {
    const val ID = "id"
    const val NUMERIC_ID = "numericId"
    const val OWNER_ID = "ownerId"
    const val TYPE = "type"
    const val CREATED_TIME = "createdTime"
    const val LAST_EDITED_TIME = "lastEditedTime"
    const val ARCHIVED_TIME = "archivedTime"
    const val DEVICE_NAME = "deviceName"
    const val TITLE = "title"
    const val CONTENT = "content"
    const val MANUAL_SORT_KEY = "manualSortKey"
    const val PINNED = "pinned"
    const val ARCHIVED = "archived"
    /**
     * The stored key is markedAsComplete, which does not match the constant's name.
     */
    const val IS_COMPLETE = "markedAsComplete"
    const val IS_TODOABLE = "isTodoable"
    const val INDEX_POSITION = "indexPosition"
    const val ASSOCIATED_TAG_ID = "associatedTagId"
    const val ASSOCIATED_TAG_IDS = "associatedTagIds"
    const val PARENT_BUNDLE_ID = "parentBundleId"
    const val BLOCKLISTED_ATTACHMENTS = "blocklistedAttachments"
    const val ATTACHMENTS = "attachments"
}
