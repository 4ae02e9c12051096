package reminders

import com.wellanix.noted.models.Reminder
import java.util.Calendar

/** The moment a one-off reminder is set for. */
object ReminderTimes {

    /** Date and time fields as the reminder stores them (month zero-based, as Calendar takes it). */
    data class DateTime(val year: Int?, val month: Int?, val day: Int?, val hour: Int?, val minute: Int?) {
        /** The moment in millis, seconds at 0; a missing field counts as 0. */
        fun toMillis(): Long = Calendar.getInstance().apply {
            set(year ?: 0, month ?: 0, day ?: 0, hour ?: 0, minute ?: 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    @JvmStatic
    fun getDateTime(reminder: Reminder): DateTime =
        DateTime(reminder.year, reminder.month, reminder.day, reminder.hour, reminder.minute)
}
