/*
 * A flattened tree row from toGroupOptions: a group, its depth, and the next row's depth.
 */
package com.wellanix.noted.compose.models.raw

data class GroupOption(
    val group: RawBundleGroup,
    val level: Int,
    val lineEndsFromLevel: Int,
)
