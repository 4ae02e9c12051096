/*
 * Models a note entry that mixes stored fields with display-only fields, and turns entries into
 * EntryForDisplay objects for one bundle. Enrichment looks up the entry's tag ids in a tag map and
 * builds a timestamp string from the created and last-edited times. The collection overloads pass
 * each entry through the single-entry version. Every timestamp call needs a Context because the
 * text comes from string resources.
 */
package com.wellanix.noted.compose.models

import M5.j
import com.wellanix.noted.models.Reminder
import com.wellanix.noted.models.annotations.SkipSerialisation
import java.util.HashMap
import android.content.Context
import com.wellanix.noted.R
import java.util.Locale

/**
 * A createdTime of 0 means no creation date is shown, since getCreatedString returns an empty
 * string for it.
 */
data class ComposeEntry(
    val id: String = "",
    var title: String = "",
    var indexPosition: Int = -1,
    var lastEditedTime: Long = 0,
    var createdTime: Long = 0,
    var archivedTime: Long = 0,
    var type: Int = EntryType.STANDARD_MIXED.value,
    var archived: Boolean = false,
    var isPinned: Boolean = false,

    var parentBundleId: String? = null,

    var associatedTagIds: List<String>? = null,

    var attachments: HashMap<String, ComposeAttachment>? = null,

    var blocklistedAttachments: HashMap<String, String>? = null,

    var content: String = "",

    var associatedTagId: String = "",

    var numericId: Long = 0,

    var isMarkedAsComplete: Boolean = false,

    var ownerId: String? = null,

    var deviceName: String = "",

    // Display-only state below is not serialised
    @j
    @SkipSerialisation
    var isOverrideHideContent: Boolean = false,

    @j
    @SkipSerialisation
    var isTodoable: Boolean = false,

    @j
    @SkipSerialisation
    var checkedIconType: Int = 0,

    @j
    @SkipSerialisation
    var attachedRemindersExplainer: String? = null,

    @j
    @SkipSerialisation
    var reminderImportance: Long = Long.MAX_VALUE,

    @j
    @SkipSerialisation
    var attachedReminders: List<Reminder>? = null,

    @j
    @SkipSerialisation
    var attachmentsForDisplay: List<ComposeAttachment>? = null
)

fun ComposeEntry.enrichForDisplay(
    context: Context,
    bundleId: String,
    hashedTags: Map<String, ComposeTag>?
): EntryForDisplay {
    val relevantTags = getTags(hashedTags)
    /**
     * With both flags set, the result is the edited text, then ", " and the capitalised created
     * text, or the edited text alone when createdTime is 0.
     */
    val timeStamp = getTimeStamp(context, showCreationDate = true, showLastEditedTime = true)
    return EntryForDisplay(
        entry = this,
        bundleId = bundleId,
        tags = relevantTags,
        timeStampText = timeStamp
    )
}

/**
 * Unpacks the bundle's id and tag map, then passes them to the overload below.
 */
fun Collection<ComposeEntry>.enrichForDisplay(
    context: Context,
    bundleWithTags: ComposeBundleWithTags
): List<EntryForDisplay> {
    return this.enrichForDisplay(
        context = context,
        bundleId = bundleWithTags.bundle.id,
        hashedTags = bundleWithTags.hashedTags
    )
}

fun Collection<ComposeEntry>.enrichForDisplay(
    context: Context,
    bundleId: String,
    hashedTags: Map<String, ComposeTag>?
): List<EntryForDisplay> {
    // The output list keeps the iteration order of the input collection.
    return this.map {
        it.enrichForDisplay(
            context = context,
            bundleId = bundleId,
            hashedTags = hashedTags
        )
    }
}

private fun getCreatedString(context: Context, entry: ComposeEntry): String {
    // getTimeStamp checks for this empty string to leave out the creation part.
    return if (entry.createdTime != 0L) context.getString(R.string.createdAt,
        entry.createdTime.toDateString()) else ""
}

private fun getEditedString(context: Context, entry: ComposeEntry): String {
    // There is no zero check, so a lastEditedTime of 0 is formatted like any other time.
    return context.getString(R.string.editedAt, (entry.lastEditedTime).toShortTime())
}

fun ComposeEntry.getTags(hashedTags: Map<String, ComposeTag>?): List<ComposeTag>? {
    // Returns null when the entry has no tag ids. Ids not in the map, or a null map, are skipped,
    // which can give an empty list instead of null.
    return associatedTagIds?.mapNotNull { hashedTags?.get(it) }
}

fun ComposeEntry.getTimeStamp(
    context: Context,
    showCreationDate: Boolean,
    showLastEditedTime: Boolean
): String? {
    // With only showCreationDate set, the result may be an empty string. With neither flag set, it
    // is null.
    when {
        showCreationDate && showLastEditedTime -> {
            var creation = getCreatedString(context, this)
            val edits = getEditedString(context, this)

            var attribution = ""
            if (creation != "") {
                // Only the first character is uppercased. Locale.ROOT keeps that result the same
                // on every device locale.
                creation = creation.replaceFirstChar { it.uppercase(Locale.ROOT) }
                attribution = ", $creation"
            }
            return "$edits$attribution"
        }
        showCreationDate -> return getCreatedString(context, this)
        showLastEditedTime -> return getEditedString(context, this)
        else -> return null
    }
}
