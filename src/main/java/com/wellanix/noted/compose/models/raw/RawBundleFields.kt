/*
 * String constants for bundle fields. Each value matches the corresponding RawBundle property
 * name, even where the constant's own name differs.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Field names and config keys for bundles.
 */
object RawBundleFields {
    const val NAME = "name"
    const val DESCRIPTION = "description"
    
    const val BUNDLE_ENTRY_SORT_METHOD = "bundleEntrySortMethod"
    /**
     * The value matches the RawBundle property entriesLayoutType, not the word "mode" in the
     * constant's name.
     */
    const val ENTRIES_LAYOUT_MODE = "entriesLayoutType"
    const val COMPACT_TAGS = "compactTags"
    const val NUMBERED_LIST = "numberedList"
    /**
     * The value matches defaultColumnName in RawBundle.
     */
    const val BACKLOG_COLUMN_NAME = "defaultColumnName"
    const val KANBAN_MODE = "kanbanMode"
    const val KANBAN_COLUMN_IDS = "kanbanColumnIds"
    const val HIDE_ALL_COLUMN = "hideAllColumn"
    const val SHOW_CREATION_DATE = "showCreationDate"
    const val SHOW_LAST_EDITED_TIME = "showLastEditedTime"
    /**
     * The value keeps the "colour" spelling used by the RawBundle property.
     */
    const val COLORFUL_BACKGROUND = "colourfulBackgrounds"
    const val RICH_COLORFUL_BACKGROUND = "richColourfulBackgrounds"
    const val HIDE_BACKLOG_COLUMN_IF_EMPTY = "hideBacklogColumnIfEmpty"
    /**
     * The value matches the RawBundle property hideFirstTag.
     */
    const val HIDE_TAG_USED_FOR_TINT = "hideFirstTag"
    const val NUMBER_OF_LINES_FOR_PREVIEW = "numberOfLinesForPreview"
    const val KEEP_COMPLETE_ITEMS_AT_BOTTOM = "keepCompleteItemsAtBottom"
    const val CONTENT_NAME_SINGLE = "contentNameSingle"
    const val CONTENT_NAME_PLURAL = "contentNamePlural"
    const val SUBSCRIBED_GLOBAL_TAG_IDS = "subscribedGlobalTagIds"
    const val GROUP_TAGS_TOGETHER = "groupTagsTogether"
    const val ORDER_BY_REMINDERS_FIRST = "orderByRemindersFirst"
    /**
     * Matches the archived property in RawBundle.
     */
    const val ARCHIVED = "archived"
}
