/*
 * Holds the raw bundle record and a typed reader for its free-form config map.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Reads a bundle configuration value, or returns [default] when it is not set.
 */
inline fun <reified T> RawBundle?.config(setting: BundleConfig, default: T): T {
    // A null bundle, a null config map and a missing key all give null here, and each of them
    // returns the default.
    val rawValue = this?.config?.get(setting.field)
    // The branch is picked by the default's runtime type. A stored Long 5 read with default 3
    // becomes Int 5. A stored String read with an Int default fails the Number cast and yields 3.
    // Any other type that fails the cast to T also falls back to the default.
    return if (rawValue != null) {
        // Stored numbers may have a different numeric type than the one requested
        when (default) {
            is Int -> (rawValue as? Number)?.toInt() as? T ?: default
            is Float -> (rawValue as? Number)?.toFloat() as? T ?: default
            is Double -> (rawValue as? Number)?.toDouble() as? T ?: default
            else -> rawValue as? T ?: default
        }
    } else {
        default
    }
}


/**
 * Every parameter has a default, so the class can be built with no arguments. The named properties
 * cover the fixed settings, while config holds extra keyed settings read through the config
 * extension.
 */
data class RawBundle(
    val id: String = "",
    val isNew: Boolean = false,
    val lastEditedTime: Long = 0L,
    val numberOfEntries: Int = 0,
    val lowestIndexPosition: Int = 0,
    val ownerId: String? = null,
    val archived: Boolean = false,
    val indexPosition: Int = 0,
    val subscribedGlobalTagIds: List<String>? = emptyList(),
    val tagPriorityOrder: List<String>? = null,
    val name: String = "",
    val description: String? = null,
    val contentNameSingle: String? = null,
    val contentNamePlural: String? = null,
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
    val hideAllColumn: Boolean = true,
    val config: HashMap<String, Any?>? = hashMapOf(),
    val markdownFlavor: String? = null
)
