package com.wellanix.noted.models

import android.content.res.ColorStateList
import colors.ColorHelper
import com.google.firebase.firestore.Exclude

/**
 * A tag of a bundle, stored at users/{uid}/bundles/{bundleId}/tags/{id} with the fields of
 * compose/models/raw/RawTag.kt. markedCompleteAction says what marking a tagged entry done does:
 * 0 mark complete, 2 swap this tag for markedCompleteTagId, 3 toggle archived, 4 the combination
 * chosen by isMarkNoteAsComplete / isArchiveNote / isSwapTags (swapping to swapTagIds).
 */
class Tag {
    var id: String = ""
    var name: String = ""
    var color: Int = 0
    var bundleId: String? = null
    var isTodoable: Boolean = false
    var markedCompleteAction: Int = 0
    var markedCompleteTagId: String = ""
    var isDefaultTag: Boolean = false
    var isSwapTags: Boolean = false
    var swapTagIds: List<String>? = null
    var isArchiveNote: Boolean = false
    var isMarkNoteAsComplete: Boolean = false
    /**
     * Stays -1 until the tag is placed in its bundle, so such tags sort before placed ones, both
     * by priority and in ListComparator.
     */
    var indexPosition: Int = -1
    var ownerId: String? = null

    // editor
    /** Shown selected in a tag row, and whether that selection shows without its animation. */
    @Transient private var filterEnabled = false
    @Transient private var animateFilterOff = false

    @Exclude fun setFilterEnabled(enabled: Boolean) { filterEnabled = enabled }

    @Exclude fun setAnimateFilterOff(off: Boolean) { animateFilterOff = off }
    // end editor

    /** Sort key of an entry's tags: the tag's place in its bundle. */
    @get:Exclude
    val priority: Int
        get() = indexPosition

    /** The tag's colour as a tint, a 23 % alpha fill and a 10 % alpha background. */
    @get:Exclude
    val tagColors: Triple<ColorStateList, Int, Int>
        get() = colorsOf(color)

    companion object {
        /** The pseudo tag that stands for "all entries" in the tag bar. */
        const val ALL_TAG_ID = "all"

        @JvmStatic
        fun colorsOf(color: Int): Triple<ColorStateList, Int, Int> = Triple(
            ColorStateList.valueOf(color),
            ColorHelper.adjustAlpha(color, 0.23f),
            ColorHelper.adjustAlpha(color, 0.1f))

        /** [ids] with [fromId] replaced by [toId] in place; [toId] is added if [fromId] is absent. */
        @JvmStatic
        fun swapTagIdInList(ids: List<String>, fromId: String, toId: String): MutableList<String> {
            val out = ids.toMutableList()
            val at = out.indexOf(fromId)
            if (at >= 0) out[at] = toId else out.add(toId)
            // distinct drops the copy made when toId was already listed, and any earlier repeats.
            // For example, ["a", "b"] with "a" swapped for "b" gives ["b"].
            return out.distinct().toMutableList()
        }

        /** [ids] less [fromId], plus each of [toIds] not yet present. */
        @JvmStatic
        fun swapTagsIdInList(ids: List<String>?, fromId: String, toIds: List<String>?): List<String> {
            // Null ids count as empty, and every copy of fromId is removed.
            val out = (ids ?: emptyList()).filter { it != fromId }.toMutableList()
            // If toIds holds fromId it is added back. For example, ["a", "b"] less "a" plus ["c",
            // "b"] gives ["b", "c"].
            toIds?.forEach { if (it !in out) out.add(it) }
            return out
        }
    }
}
