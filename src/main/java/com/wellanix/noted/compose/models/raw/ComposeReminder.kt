/*
 * Holds one reminder's data as a mutable data class; every property has a default, so an instance
 * can be created empty and filled in field by field.
 */
package com.wellanix.noted.compose.models.raw

/**
 * Date and time parts, owner and day lists default to null rather than a number or empty list, so
 * an unset value stays distinguishable from a set one.
 */
data class ComposeReminder(
    var id: String = "",
    var name: String = "",
    var numericId: Long = 0L,
    var type: Int = -1,
    var associatedEntryId: String = "",
    var associatedBundleId: String = "",
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null,
    var hour: Int? = null,
    var minute: Int? = null,
    var recurrenceSchedule: Int = 2,
    var timeOfLastReminderOccurrence: Long = 0L,
    var hasReminderExpired: Boolean = false,
    var importance: Int = 1,
    var selfDestruct: Boolean = false,
    var ownerId: String? = null,
    var daysOfWeek: List<Int>? = null,
    var daysOfMonth: List<Int>? = null,
)
