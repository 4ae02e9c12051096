package com.wellanix.noted.compose.models

import com.wellanix.noted.models.annotations.SkipSerialisation

/**
 * Every property has a default, which gives the class a no-argument constructor; indexPosition
 * defaults to -1 and swapTagIds to null until set.
 */
data class ComposeTag (
    var id: String = "",
    var name: String = "",
    var color: Int = 0x00000000,
    var bundleId: String? = null,
    var numericId: Long = 0L,
    var isTodoable: Boolean? = false,
    var markedCompleteAction: Int? = 0,
    var markedCompleteTagId: String? = "",
    var isDefaultTag: Boolean? = false,
    var isSwapTags: Boolean? = false,
    var swapTagIds: MutableList<String>? = null,
    var isArchiveNote: Boolean? = false,
    var isMarkNoteAsComplete: Boolean? = false,
    var indexPosition: Int = -1,
    var ownerId: String? = null,
    @Transient @kotlinx.serialization.Transient @SkipSerialisation var newTagButton: Boolean? = false
)
