/*
 * Prepares entries for display. enrichForEntryViews sets each entry's timestamp text to the
 * last-edited string, then resolves its tag ids against the bundle's tag map and records the
 * bundle id. The timestamp helpers build localized text from string resources and TimeFormatting.
 */
@file:JvmName("ComposeEntryKt")

package com.wellanix.noted.compose.core.models

import android.content.Context

import com.wellanix.noted.R

import java.util.Locale

import time.TimeFormatting

fun ComposeEntry.addTags(bundleWithTags: ComposeBundleWithTags): ComposeEntry {
    // Ids missing from the map, or all ids when hashedTags is null, are dropped by filterNotNull;
    // a null associatedTagIds leaves loadedTags null.
    loadedTags = associatedTagIds?.map {
        bundleWithTags.hashedTags?.get(it) }?.filterNotNull()
    parentBundleId = bundleWithTags.bundle.id
    return this
}

fun ComposeEntry.addTimestampForDisplay(
    context: Context,
    showCreationDate: Boolean,
    showLastEditedTime: Boolean
) {
    timestampForDisplay =
        if (showCreationDate) {
            if (showLastEditedTime) {
                var createString: String = getCreatedString(context = context, entry = this)
                val editedString = getEditedString(context = context, entry = this)
                // With both flags set, the edited text comes first and a non-empty created text
                // follows after a comma, with its first letter titlecased.
                createString = if (createString != "") {
                    ", ${createString.replaceFirstChar { 
                        it.titlecase(Locale.ROOT) }}"
                } else { "" }
                "${editedString}${createString}"

            } else {
                getCreatedString(context = context, entry = this)
            }
        } else {
            if (showLastEditedTime) {
                getEditedString(context = context, entry = this)
            } else {
                null
            }
        }
}

fun Collection<ComposeEntry>.enrichForEntryViews(
    context: Context,
    bundleWithTags: ComposeBundleWithTags
): List<ComposeEntry> {

    // Entries are changed in place and the same objects are returned, because addTags returns
    // this.
    return this.map { entry ->
        entry.addTimestampForDisplay(
            context = context,
            showCreationDate = false,
            showLastEditedTime = true
        )
        entry.addTags(bundleWithTags)
    }
}

//region < PRIVATE HELPER FUNCTIONS >
private fun getCreatedString(context: Context, entry: ComposeEntry): String = if (entry.createdTime != 0L) {
    // A createdTime of 0 gives an empty string, which the combined case above leaves out.
    context.getString(R.string.created_when, TimeFormatting.formatDate(entry.createdTime)) } else { "" }

private fun getEditedString(context: Context, entry: ComposeEntry): String = context.getString(
    R.string.edited_when,
    TimeFormatting.formatTime(entry.lastEditedTime)
)
//endregion < PRIVATE HELPER FUNCTIONS >
