/*
 * Picks the wording by reminder type. One-off reminders show a relative time built from their
 * stored fields. Recurring ones show their schedule and the next occurrence; other types fall back
 * to typeText.
 */
package reminders

import android.content.Context
import com.wellanix.noted.models.Reminder
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date

/** One line that says what a reminder does, for its chip on an entry. */
object ReminderDescriptions {
    @JvmStatic
    fun describe(reminder: Reminder, context: Context?): String = when (reminder.type) {
        Reminder.TYPE_PERMANENT_NOTIFICATION -> "Permanent notification"
        Reminder.TYPE_ONE_OFF_REMINDER -> "Reminder " + PrettyTime().format(Date(ReminderTimes.getDateTime(reminder).toMillis()))
        Reminder.TYPE_RECURRING_REMINDER -> {
            val next = RecurringReminders.nextOccurrence(reminder)
            // Any other schedule value reads as weekly, since nextOccurrence treats it as a list
            // of weekdays.
            val every = when (reminder.recurrenceSchedule) {
                Reminder.RECURRENCE_SCHEDULE_DAILY -> "daily"
                Reminder.RECURRENCE_SCHEDULE_MONTHLY -> "monthly"
                Reminder.RECURRENCE_SCHEDULE_YEARLY -> "yearly"
                else -> "weekly"
            }
            // With no occurrence found in the search window, only the schedule word is shown.
            if (next == null) "Repeats $every" else "Repeats $every, next ~" + PrettyTime().format(Date(next))
        }
        else -> reminder.typeText ?: "Reminder"
    }
}
