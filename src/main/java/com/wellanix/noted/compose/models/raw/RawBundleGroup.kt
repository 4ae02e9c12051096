package com.wellanix.noted.compose.models.raw

/**
 * @name a name for bundle folders
 * @icon key of a [BundleGroupIcon]
 * @indexPosition position of the group amongst its sibling groups
 * @parentGroupId id of parent group. Null = is root level group
 * @childOrder the preferred display order of this group's child groups, as their ids. Children
 * not listed fall back to their indexPosition order.
 *
 */
data class RawBundleGroup(
    val id: String = "",
    val name: String = "",
    val icon: String? = null,
    val indexPosition: Int = 0,
    val parentGroupId: String? = null,
    val childOrder: List<String>? = null
)
