/*
 * Holds a tag's raw fields as mutable properties that all have defaults, so an instance can be
 * built with no arguments and filled in afterward.
 */
package com.wellanix.noted.compose.models.raw

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor properties.
 */
data class RawTag(
	var id: String = "",
	var name: String = "",
	var color: Int = 0,
	var bundleId: String? = null,
	var isTodoable: Boolean? = false,
	var markedCompleteAction: Int? = 0,
	var markedCompleteTagId: String? = "",
	var isDefaultTag: Boolean? = false,
	var isSwapTags: Boolean? = false,
	var swapTagIds: List<String>? = null,
	var isArchiveNote: Boolean? = false,
	var isMarkNoteAsComplete: Boolean? = false,
	var indexPosition: Int = -1,
	var ownerId: String? = null
)
