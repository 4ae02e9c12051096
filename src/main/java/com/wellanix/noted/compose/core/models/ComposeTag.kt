/*
 * Describes a tag along with its completion, swap and archive options. Every parameter has a
 * default, so Kotlin also generates a no-argument constructor that Firestore can use to build
 * instances.
 */
package com.wellanix.noted.compose.core.models

import com.wellanix.noted.models.annotations.SkipSerialisation
import com.google.firebase.firestore.Exclude

/**
 * Only newTagButton is marked for exclusion, through Firestore Exclude, SkipSerialisation and
 * Transient. Each other property, including indexPosition with its default of -1, is stored.
 */
data class ComposeTag(
    var id: String = "",
    var name: String? = null,
    var color: Int = 0,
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
    @field:Exclude
    @SkipSerialisation
    @Transient
    var newTagButton: Boolean? = false
)
