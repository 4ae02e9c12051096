/*
 * Holds a bundle's identity, details, display preferences and a free-form config map as an
 * immutable data class. The config extension reads single settings from that map by the setting's
 * a key.
 */
package com.wellanix.noted.compose.models.raw

import pi.a_2

// Returns the configured value for the setting, or the given fallback when none is set.
inline fun <reified T> ComposeBundle?.config(setting: a_2, o: T): T {
    // The safe calls yield null when the bundle, its config map or the entry is absent, so all
    // three cases reach the fallback.
    val value = this?.config?.get(setting.a)
    // Because T is reified, the cast is checked at run time, so a stored value of another type
    // throws instead of returning o.
    return if (value != null) value as T else o
}


/**
 * Every property has a default; config starts as an empty map, although its type still allows
 * null, which the extension handles.
 */
data class ComposeBundle (
    val id: String = "",
    val isNew: Boolean = false,
    val lastEditedTime: Long = 0,
    val numberOfEntries: Int = 0,
    val numberOfTags: Int = -1,
    val lowestIndexPosition: Int = 0,
    val ownerId: String? = null,
    val archived: Boolean = false,

    // Bundle Details

    val indexPosition: Int = 0,
    val name: String = "",
    val description: String? = null,

    val contentNameSingle: String? = null,
    val contentNamePlural: String? = null,

    // Bundle Preferences
    val entriesLayoutType: Int = 0,
    val compactTags: Boolean = true,
    val numberedList: Boolean = false,
    val showCreationDate: Boolean = false,
    val showLastEditedTime: Boolean = true,
    val colourfulBackgrounds: Boolean = false,
    val richColourfulBackgrounds: Boolean = false,
    val hideFirstTag: Boolean = true,
    val numberOfLinesForPreview: Int = 3,
    val bundleEntrySortMethod: Int = 0,
    val keepCompleteItemsAtBottom: Boolean = true,
    val groupTagsTogether: Boolean = false,
    val orderByRemindersFirst: Boolean = false,

    val kanbanMode: Boolean = false,
    val kanbanColumnIds: List<String>? = null,
    val defaultColumnName: String? = null,
    val hideBacklogColumnIfEmpty: Boolean = false,
    val hideAllColumn: Boolean = false,

    // Config map

    val config: HashMap<String, Any>? = hashMapOf(),
)
