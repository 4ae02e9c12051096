/*
 * Holds one bundle's settings and counts as an immutable value: identity and name, display and
 * sorting options, kanban column setup, entry and tag counts, and owner. Nothing here computes or
 * checks values, so changes mean building a new instance, for example with the generated copy
 * function.
 */
package com.wellanix.noted.compose.models

/**
 * Every parameter has a default, so Kotlin also generates a no-argument JVM constructor. Nullable
 * fields default to null, while keepCompleteItemsAtBottom, showLastEditedTime and hideFirstTag
 * default to true. Equality compares every listed field.
 */
data class ComposeBundle(
    val id: String = "",
    val bundleVersion: Int = 0,
    val name: String = "",
    val description: String? = null,
    val lastEditedTime: Long = 0,
    val color: Int = 0,
    val numberOfLinesForPreview: Int = 5,
    val dictionaryEnabled: Boolean = false,
    val bundleEntrySortMethod:Int = 0,
    val archived: Boolean = false,
    val indexPosition: Int = 0,
    val numberedList: Boolean = false,
    val showCreationDate: Boolean = false,
    val keepCompleteItemsAtBottom: Boolean = true,
    val groupTagsTogether: Boolean = false,
    val orderByRemindersFirst: Boolean = false,
    val entriesLayoutType: Int = 2,
    val numberOfEntries: Int = 0,
    val numberOfTags: Int = -1,
    val lowestIndexPosition: Int = 0,
    val showLastEditedTime: Boolean = true,
    val colourfulBackgrounds: Boolean = false,
    val richColourfulBackgrounds: Boolean = false,
    val kanbanMode: Boolean = false,
    val hideFirstTag: Boolean = true,
    val kanbanColumnIds: List<String>? = null,
    val defaultColumnName: String? = null,
    val contentNameSingle: String? = null,
    val contentNamePlural: String? = null,
    val isNew: Boolean = false,
    val hideBacklogColumnIfEmpty: Boolean = false,
    val hideAllColumn: Boolean = false,
    val compactTags: Boolean = false,
    val ownerId: String? = null,
    val readyForFolders: Boolean = false
)
