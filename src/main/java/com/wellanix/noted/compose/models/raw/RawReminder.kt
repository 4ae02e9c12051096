/*
 * Holds a reminder's raw fields in one mutable data class; every property has a default, so an
 * instance can be built without arguments and filled afterwards.
 */
package com.wellanix.noted.compose.models.raw

/**
 * The date and time parts, owner and day lists default to null, and the ids default to empty
 * strings.
 */
data class RawReminder(
        var id: String = "",
        var numericId: Long = 0,
        var type: Int = -1,
        var associatedEntryId: String = "",
        var associatedBundleId: String = "",

        var year: Int? = null,
        var month: Int? = null,
        var day: Int? = null,
        var hour: Int? = null,
        var minute: Int? = null,
        var recurrenceSchedule: Int = 2,
        var timeOfLastReminderOccurrence: Long = 0,
        var hasReminderExpired: Boolean = false,
        var importance: Int = 1,
        var selfDestruct: Boolean = false,
        var ownerId: String? = null,
        var daysOfWeek: MutableList<Int>? = null,
        var daysOfMonth: MutableList<Int>? = null
)
