package da

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.background.ReminderDelegatorService
import com.wellanix.noted.models.Reminder
import database.DatabaseManager
import java.util.concurrent.Executors

// The reminder service's fetch callbacks. The service's scheduleReminder blocks on the store, so
// each callback hands the reminders to one background thread, schedules them in order and then
// finishes the service.

private val worker = Executors.newSingleThreadExecutor()

/**
 * All callbacks share one thread, so batches from separate fetches are scheduled one after
 * another, never at once.
 */
private fun scheduleAll(service: ReminderDelegatorService, reminders: List<Reminder>, overrideExpiration: Boolean) {
    worker.execute {
        try {
            for (reminder in reminders) service.scheduleReminder(reminder, overrideExpiration)
        } catch (e: RuntimeException) {
            t8.Logger.log("Setting reminders failed: $e")
        } finally {
            // finishService runs whether scheduling completed, failed, or threw something not
            // caught here.
            ReminderDelegatorService.finishService(service)
        }
    }
}

/**
 * A null snapshot, or documents that don't map to a Reminder, give an empty list, and the service
 * is still finished.
 */
private fun remindersOf(snapshot: QuerySnapshot?): List<Reminder> =
    snapshot?.documents?.mapNotNull { it.toObject(Reminder::class.java) } ?: emptyList()

/** One reminder by its id. */
class ReminderByIdCallback(private val service: ReminderDelegatorService, private val overrideExpiration: Boolean) : DatabaseManager.DocumentListener {
    override fun onCacheLoad(snapshot: DocumentSnapshot?) =
        scheduleAll(service, listOfNotNull(snapshot?.toObject(Reminder::class.java)), overrideExpiration)

    // With no document there is nothing to schedule, so the service finishes at once.
    override fun onCacheEmpty(snapshot: DocumentSnapshot?) = ReminderDelegatorService.finishService(service)

    override fun onError(message: String) = ReminderDelegatorService.finishService(service)
}

/** The reminders of one entry. */
class EntryByIdCallback(private val service: ReminderDelegatorService) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) = scheduleAll(service, remindersOf(cachedQueryResults), false)

    override fun onFailure(errorCode: Int, stackTrace: String?) = ReminderDelegatorService.finishService(service)
}

/** Every reminder of the user. */
class AllRemindersCallback(private val service: ReminderDelegatorService) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) = scheduleAll(service, remindersOf(cachedQueryResults), false)

    override fun onFailure(errorCode: Int, stackTrace: String?) = ReminderDelegatorService.finishService(service)
}
