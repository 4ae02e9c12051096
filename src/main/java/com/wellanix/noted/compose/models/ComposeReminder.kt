/*
 * Holds one reminder's stored fields and its display values as a mutable model whose properties
 * all start at defaults. It has no methods, and notificationId is the only value worked out from
 * other fields.
 */
package com.wellanix.noted.compose.models

import M5.j

import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.Tag
import com.wellanix.noted.objects.ReminderImportanceDetails

class ComposeReminder {
    var id: String = ""

    var name: String = ""
    var type: Int = -1
    var associatedEntryId: String = ""
    var hour: Int? = null
    var minute: Int? = null
    var recurrenceSchedule: Int = 2
    var importance: Int = 1
    var hasReminderExpired: Boolean = false
    var timeOfLastReminderOccurrence: Long = 0L
    var selfDestruct: Boolean = false
    var associatedBundleId: String = ""
    /**
     * Null by default, which callers can tell apart from an empty list.
     */
    var daysOfWeek: List<Int>? = null
    var daysOfMonth: List<Int>? = null
    var day: Int? = null
    var month: Int? = null
    var year: Int? = null
    var ownerId: String? = null
    var numericId: Long = 0L

    @j
    var typeText: String = "Reminder"

    @j
    var details: String = ""

    @j
    var entryDetails: String = ""

    @j
    var attachedBundleName: String = ""

    // Opaque gray (0xFF888888)
    @j
    var color: Int = -7829368

    @j
    val notificationId: Int
        get() = numericId.toInt()

    @j
    var loadedEntry: Entry? = null

    @j
    var reminderImportanceInfo: ReminderImportanceDetails? = null

    @j
    var loadedTags: List<Tag>? = null

    @j
    var isBundleHeader: Boolean = false

    @j
    var bundleIndexPosition: Int = 0
}
