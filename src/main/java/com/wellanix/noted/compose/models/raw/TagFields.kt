/*
 * String keys for the fields of a tag record, so every reader and writer uses the same spelling
 * for each field.
 */
package com.wellanix.noted.compose.models.raw

object TagFields {
    const val ID = "id"
    const val NAME = "name"
    const val COLOR = "color"
    const val INDEX_POSITION = "indexPosition"
    const val BUNDLE_ID = "bundleId"
    const val OWNER_ID = "ownerId"
    /**
     * The Kotlin names carry an IS_ prefix that the stored key strings lack.
     */
    const val IS_TODOABLE = "todoable"
    const val IS_DEFAULT_TAG = "defaultTag"
    const val IS_SWAP_TAGS = "swapTags"
    const val IS_ARCHIVE_NOTE = "archiveNote"
    const val IS_MARK_NOTE_AS_COMPLETE = "markNoteAsComplete"
    const val SWAP_TAG_IDS = "swapTagIds"
    const val MARKED_COMPLETE_ACTION = "markedCompleteAction"
}
