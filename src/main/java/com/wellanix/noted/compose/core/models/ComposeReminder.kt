/*
 * Holds a reminder's stored schedule and ownership fields together with in-memory display state.
 * Firestore maps the plain properties to and from documents, while members marked Exclude are
 * skipped by that mapping.
 */
package com.wellanix.noted.compose.core.models

import android.graphics.Color
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag
import com.wellanix.noted.objects.ReminderImportanceDetails
import com.google.firebase.firestore.Exclude

class ComposeReminder {
    var id: String = ""
    var name: String = ""
    var type: Int = -1
    var associatedEntryId: String = ""
    var associatedBundleId: String = ""
    var recurrenceSchedule: Int = 2
    var importance: Int = 1
    var daysOfMonth: List<Int>? = null
    var daysOfWeek: List<Int>? = null
    var hour: Int? = null
    var minute: Int? = null
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var numericId: Long = 0
    var ownerId: String? = null
    var hasReminderExpired: Boolean = false

    /**
     * Derived from numericId through toInt, which keeps only the low 32 bits, so 4294967297 gives
     * 1. Excluded on the getter, so it is not written as its own field.
     */
    @get:Exclude
    val notificationId: Int
        get() = this.numericId.toInt()
    var timeOfLastReminderOccurrence: Long = 0
    /**
     * This and the following Exclude-marked members are skipped by Firestore on field, getter and
     * setter, so they hold only in-memory values filled in for display.
     */
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var loadedEntry: Entry? = null
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var isBundleHeader: Boolean = false
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var bundleIndexPosition: Int = 0
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var reminderImportanceInfo: ReminderImportanceDetails? = null
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var loadedTags: List<Tag>? = null
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var typeText: String = "Reminder"
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var details: String = ""
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var entryDetails: String = ""
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var attachedBundleName: String = ""
    /**
     * Stays Color.GRAY until a value is assigned.
     */
    @field:Exclude
    @get:Exclude
    @set:Exclude
    var color: Int = Color.GRAY
    /**
     * Carries no Exclude marker, so unlike the members just above it is stored with the document.
     */
    var selfDestruct: Boolean = false
}
