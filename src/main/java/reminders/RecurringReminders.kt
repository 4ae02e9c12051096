package reminders

import com.wellanix.noted.models.Reminder
import java.util.Calendar

/**
 * When a recurring reminder next fires. Schedules: 1 daily, 2 on [Reminder.getDaysOfWeek]
 * (1 Monday .. 7 Sunday), 8 on [Reminder.getDaysOfMonth] (1..31), 34 yearly on its month/day;
 * always at its hour:minute.
 */
object RecurringReminders {

    /** Calendar's DAY_OF_WEEK of a stored weekday (1 Monday .. 7 Sunday). */
    @JvmStatic
    fun toCalendarDay(day: Int): Int = (day % 7) + 1

    /** The next moment after [now] the reminder fires, or null if its schedule names no day. */
    @JvmStatic
    fun nextOccurrence(reminder: Reminder, now: Long = System.currentTimeMillis()): Long? {
        // Starts today, at the reminder's hour and minute, with seconds cleared.
        val cal = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, reminder.hour ?: 0)
            set(Calendar.MINUTE, reminder.minute ?: 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Converted once, outside the day loop.
        val weekdays = reminder.daysOfWeek?.map { toCalendarDay(it) }
        // Four years of days cover every schedule, 29 February included.
        repeat(4 * 366 + 1) {
            val matches = when (reminder.recurrenceSchedule) {
                Reminder.RECURRENCE_SCHEDULE_DAILY -> true
                Reminder.RECURRENCE_SCHEDULE_MONTHLY -> reminder.daysOfMonth?.contains(cal.get(Calendar.DAY_OF_MONTH)) == true
                Reminder.RECURRENCE_SCHEDULE_YEARLY -> cal.get(Calendar.MONTH) == reminder.month && cal.get(Calendar.DAY_OF_MONTH) == reminder.day
                else -> weekdays?.contains(cal.get(Calendar.DAY_OF_WEEK)) == true
            }
            // Strictly after now, so a time already passed today moves on to a later day.
            if (matches && cal.timeInMillis > now) return cal.timeInMillis
            // Calendar rolls months and years over, so 31 January plus one is 1 February.
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
        return null
    }

    /** Millis from now until the next occurrence; 0 if there is none. */
    @JvmStatic
    fun getTimeUntilNext(reminder: Reminder): Long {
        val now = System.currentTimeMillis()
        // A schedule with no day gives 0, not a negative wait.
        return nextOccurrence(reminder, now)?.let { it - now } ?: 0L
    }
}
