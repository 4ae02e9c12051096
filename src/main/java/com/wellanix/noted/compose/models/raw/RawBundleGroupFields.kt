/*
 * Each constant equals the name of the matching RawBundleGroup property; id has no entry here.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Field names of [RawBundleGroup].
 */
object RawBundleGroupFields {
    const val NAME = "name"
    const val ICON = "icon"
    const val INDEX_POSITION = "indexPosition"
    const val PARENT_GROUP_ID = "parentGroupId"
    const val CHILD_ORDER = "childOrder"
}
