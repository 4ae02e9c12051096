package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.wellanix.noted.background.notifications.ReminderNotificationActionWorker

class ReminderActionSuspend {
    suspend fun handleAction(
        intent: Intent,
        worker: ReminderNotificationActionWorker,
        result: BroadcastReceiver.PendingResult
    ) {
        // Every exit path, including early returns and the thrown exception, reaches finish so the
        // broadcast result is always released.
        try {
            val action = intent.getStringExtra("action") ?: return
            val reminderId = intent.getStringExtra("reminder_id") ?: return
            val service = worker.getRemindersService()

            // A missing reminder ends handling silently, without removing or scheduling anything.
            val reminder = service.findReminder(reminderId) ?: return

            if (action == ReminderNotificationActionWorker.PIN_ACTION.action) {
                worker.getRemindersService().removeReminder(reminderId)
                return
            }
            // Actions other than complete are handled here; delete removes only non-recurring
            // reminders, and unknown actions do nothing.
            if (action != ReminderNotificationActionWorker.COMPLETE_ACTION.action) {
                if (action == ReminderNotificationActionWorker.DELETE_ACTION.action &&
                    reminder.recurrence.type() != ReminderType.RECURRING
                ) {
                    worker.getRemindersService().removeReminder(reminderId)
                }
                return
            }

            val bundle = worker.bundlesRepository.loadBundle(reminder.bundleId, Source.DEFAULT) ?: return
            // Entry is read from cache only, so an entry not cached stops completion without
            // toggling.
            val entry = worker.entriesRepository.getEntry(reminder.bundleId, reminder.entryId, Source.CACHE) ?: return
            val note = EntryMapper.toNoteEntryWithDefaults(entry, bundle, ListUtils.of(reminder), null, 4)
            // Completion is toggled, not set, so repeating the action flips the state back.
            if (note.completion.isCompletable) {
                worker.entriesRepository.updateEntryField(
                    reminder.bundleId,
                    reminder.entryId,
                    "markedAsComplete",
                    !note.completion.isCompleted
                )
            }

            // Only the first three completion types are accepted
            val completionType = note.completion.type
            if (completionType != null) {
                val ordinal = completionType.ordinal
                // Any completion type past ordinal 2 throws after the entry was already updated;
                // finish still runs.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw ArgumentException(0)
                }
            }

            // Recurring reminders only lose their notification; non-recurring ones are rescheduled
            // below.
            if (reminder.recurrence.type() == ReminderType.RECURRING) {
                val context = worker.getRemindersService().context as Context
                NotificationManagerWrapper(context).manager.cancel(null, reminder.notificationId)
                return
            }
            SentinelKinds.scheduleReminder(worker.getRemindersService().context as Context, reminderId)
        } finally {
            result.finish()
        }
    }

    suspend fun refreshSync(
        session: UserSessionStore,
        account: SyncAccount,
        syncRequest: SyncRequest,
        input: ArrayList<Any?>,
        actionName: String,
        reminderId: String,
        payload: List<Any?>,
        extra: SyncCallback
    ) {
        try {
            // Any exception from the observed flow falls through to a direct startSync with the
            // same arguments; success returns early so sync runs once.
            val flow = session.observe(account.id)
            UiHelpers.findFirstMatching(
                ModeSwitchFlow(flow, 1),
                RefreshBlock(extra, syncRequest, input, actionName, reminderId, payload, null)
            )
            return
        } catch (exception: Exception) {
            // Falls back to a direct sync below
        }
        syncRequest.startSync(input, actionName, reminderId, payload, extra)
    }
}
