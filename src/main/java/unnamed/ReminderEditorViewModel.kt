/*
 * Holds a reminder's editable fields as Compose state. loadReminder must run first: it fetches the
 * reminder by id or creates a new one, then maps its integer codes, weekday, day of month, date
 * and time into the state holders. saveReminder checks those holders for required fields and, only
 * when they pass, launches a save block in viewModelScope with the loaded reminder.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wellanix.noted.compose.models.raw.RawReminder
import java.time.LocalDate

class ReminderEditorViewModel(
    val repository: ReminderRepository,
) : ViewModel() {
    /**
     * Null until loadReminder assigns it; while it is null, saveReminder returns without doing
     * anything.
     */
    var reminder: RawReminder? = null
    val typeState = mutableStateOf(ReminderType.ONE_TIME)
    val scheduleState = mutableStateOf(ReminderRecurrence.WEEKLY)
    val weekdayState = mutableStateOf(ReminderWeekday.MONDAY)
    val dayOfMonthState = mutableIntStateOf(1)
    val importanceState = mutableStateOf(ReminderImportance.NUDGE)
    val dateState = mutableStateOf<LocalDate?>(null)
    val hourState = mutableStateOf<Int?>(null)
    val minuteState = mutableStateOf<Int?>(null)
    val invalidState = mutableStateOf(false)
    val loadingState = mutableStateOf(false)
    val saveRequestedState = mutableStateOf(false)
    val date: LocalDate?
        get() = dateState.value
    val schedule: ReminderRecurrence
        get() = scheduleState.value
    val type: ReminderType
        get() = typeState.value

    suspend fun loadReminder(workspaceId: String, action: String, reminderId: String?) {
        // Set false here and true only after every state holder is filled, so true marks a
        // finished load.
        loadingState.value = false
        val existing = reminderId?.let { id ->
            repository.source.fetch(id, Source.DEFAULT)
        }
        val loaded = existing
        // A null id and a fetch that yields null both fall back to a new ONE_TIME reminder.
        reminder = loaded ?: ReminderRepository.newReminder(workspaceId, action, ReminderType.ONE_TIME)
        val current = reminder
        if (current != null) {
            typeState.value = when (current.type) {
                0 -> ReminderType.PERMANENT

                2 -> ReminderType.RECURRING

                else -> ReminderType.ONE_TIME
            }
            scheduleState.value = when (current.recurrenceSchedule) {
                1 -> ReminderRecurrence.DAILY

                8 -> ReminderRecurrence.MONTHLY

                else -> ReminderRecurrence.WEEKLY
            }
            val selectedWeekday = ReminderWeekday.entries.find {
                val firstDay =
                    current.daysOfWeek?.elementOrNull()
                it.value == firstDay
            }
            weekdayState.value = selectedWeekday
                ?: ReminderWeekday.MONDAY
            dayOfMonthState.value =
                MathUtils.clamp(current.daysOfMonth?.elementOrNull() ?: 1, 1, 31)
            importanceState.value =
                when (current.importance) {
                    0 -> ReminderImportance.UNOBTRUSIVE

                    2 -> ReminderImportance.INTRUSIVE

                    else -> ReminderImportance.NUDGE
                }
            val year = current.year
            // The stored month is one below LocalDate's 1–12 range, so a stored 0 becomes January.
            val month = current.month?.plus(1)
            val day = current.day
            dateState.value = if (year != null && month != null && day != null) {
                // An impossible date such as February 30 throws, and the exception turns into
                // null.
                runCatching { LocalDate.of(year, month, day) }.getOrNull()
            } else {
                null
            }
            hourState.value = current.hour
            minuteState.value = current.minute
            invalidState.value = false
        }
        loadingState.value = true
    }

    fun saveReminder(callback: ComposeCallback) {
        val current = reminder
        if (current == null) return
        // ONE_TIME needs a date, and every type except PERMANENT needs both hour and minute; for
        // example, RECURRING with hour 9 and no minute is invalid.
        invalidState.value = (type == ReminderType.ONE_TIME && date == null) ||
                (type != ReminderType.PERMANENT && (hourState.value == null || minuteState.value == null))
        if (!invalidState.value) {
            saveRequestedState.value = true
            ReminderPickerContent.launchBlock(viewModelScope, null, null, SaveReminderBlock(this, current, callback, null, 8), 3)
        }
    }
}
