package reminders

/** What the reminders dialog does with the entry its intent names (extra "target" = ordinal). */
enum class ReminderTarget {
    LIST_ALL,
    OPEN_ENTRY,
    OPEN_BUNDLE
}
