package scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.AlarmManagerCompat
import com.wellanix.noted.background.EntryReminderWorker
import com.wellanix.noted.models.Reminder
import java.util.Calendar
import t8.Logger

/**
 * Plants the exact alarm of a reminder's next occurrence, aimed at the alarm receiver
 * EntryReminderWorker: a one-off reminder at its date and time, a recurring one at the first
 * matching day after now (and after its last occurrence). A screen holds one instance and
 * schedules through it only while [enabled].
 */
class ReminderScheduler(private val context: Context) {
    var enabled = false

    fun schedule(reminder: Reminder): Long? = if (enabled) schedule(reminder, context) else null

    companion object {
        /** Schedules the next alarm of [reminder]; returns its time, or null if it has none. */
        @JvmStatic
        fun schedule(reminder: Reminder, context: Context): Long? {
            val time = nextOccurrence(reminder, System.currentTimeMillis()) ?: return null
            val alarmIntent = Intent(context, EntryReminderWorker::class.java)
                .putExtra("bundleid", reminder.associatedBundleId)
                .putExtra("reminder_id", reminder.id)
                .putExtra("entryid", reminder.associatedEntryId)
            val pendingIntent = PendingIntent.getBroadcast(context, reminder.numericId.toInt(), alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, time, pendingIntent)
            Logger.log("Reminder ${reminder.id} scheduled for $time.")
            return time
        }

        @JvmStatic
        fun scheduleReminder(reminder: Reminder, context: Context): Long? = schedule(reminder, context)

        /**
         * The next time the reminder fires after [now]: null for a permanent notification, for an
         * expired or past one-off reminder, and for a recurring one without its time or days.
         * Days of the week count 1 = Monday to 7 = Sunday; days of the month 1 to 31.
         */
        @JvmStatic
        fun nextOccurrence(reminder: Reminder, now: Long): Long? {
            val hour = reminder.hour ?: return null
            val minute = reminder.minute ?: return null
            val after = maxOf(now, reminder.timeOfLastReminderOccurrence)
            val calendar = Calendar.getInstance().apply {
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            when (reminder.type) {
                Reminder.TYPE_ONE_OFF_REMINDER -> {
                    if (reminder.hasReminderExpired) return null
                    calendar.set(reminder.year ?: return null, reminder.month ?: return null, reminder.day ?: return null)
                    return calendar.timeInMillis.takeIf { it > now }
                }
                Reminder.TYPE_RECURRING_REMINDER -> {
                    val matches: (Calendar) -> Boolean = when (reminder.recurrenceSchedule) {
                        Reminder.RECURRENCE_SCHEDULE_DAILY -> { _ -> true }
                        Reminder.RECURRENCE_SCHEDULE_WEEKLY -> {
                            val days = reminder.daysOfWeek?.takeIf { it.isNotEmpty() } ?: return null
                            { c -> days.any { toCalendarDay(it) == c.get(Calendar.DAY_OF_WEEK) } }
                        }
                        Reminder.RECURRENCE_SCHEDULE_MONTHLY -> {
                            val days = reminder.daysOfMonth?.takeIf { it.isNotEmpty() } ?: return null
                            { c -> c.get(Calendar.DAY_OF_MONTH) in days }
                        }
                        Reminder.RECURRENCE_SCHEDULE_YEARLY -> {
                            val month = reminder.month ?: return null
                            val day = reminder.day ?: return null
                            { c -> c.get(Calendar.MONTH) == month && c.get(Calendar.DAY_OF_MONTH) == day }
                        }
                        else -> return null
                    }
                    // Eight years of days covers every yearly date, 29 February included.
                    repeat(366 * 8) {
                        if (calendar.timeInMillis > after && matches(calendar)) return calendar.timeInMillis
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    return null
                }
                else -> return null
            }
        }

        private fun toCalendarDay(day: Int): Int = if (day == 7) Calendar.SUNDAY else day + 1
    }
}
