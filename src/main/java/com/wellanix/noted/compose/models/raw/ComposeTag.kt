/*
 * Holds one tag's settings as mutable properties, each with a default, so an instance can be
 * created with no arguments and filled in later.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Equality, hashing and copy use every constructor property, including the swapTagIds list
 * contents.
 */
data class ComposeTag(
        var id: String = "",
        var name: String = "",
        var color: Int = 0,
        var bundleId: String? = null,

        var isTodoable: Boolean? = false,
        var markedCompleteAction: Int? = 0,
        var markedCompleteTagId: String? = "",

        var isDefaultTag: Boolean? = false,


        var isSwapTags: Boolean? = false,
        var swapTagIds: MutableList<String>? = null,

        var isArchiveNote: Boolean? = false,
        var isMarkNoteAsComplete: Boolean? = false,

        var indexPosition: Int = -1,
        var ownerId: String? = null
)
