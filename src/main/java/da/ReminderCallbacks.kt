package da

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.background.ReminderDelegatorService
import com.wellanix.noted.models.Reminder
import database.DatabaseManager

// The reminder service's answers from ReminderManager. Scheduling blocks on Tasks.await, so each
// runs on its own thread, then ends the service.

private fun schedule(service: ReminderDelegatorService, reminders: List<Reminder>, overrideExpiration: Boolean) {
    Thread {
        try {
            reminders.forEach { service.scheduleReminder(it, overrideExpiration) }
        } finally {
            ReminderDelegatorService.finishService(service)
        }
    }.start()
}

/** One reminder by id: scheduled, or the service ends if it is gone. */
class ReminderByIdCallback(val service: ReminderDelegatorService, val overrideExpiration: Boolean) : DatabaseManager.DocumentListener {
    override fun onCacheLoad(snapshot: DocumentSnapshot?) =
        schedule(service, listOfNotNull(snapshot?.toObject(Reminder::class.java)), overrideExpiration)

    override fun onCacheEmpty(snapshot: DocumentSnapshot?) = ReminderDelegatorService.finishService(service)

    override fun onError(message: String) = ReminderDelegatorService.finishService(service)
}

/** The reminders of one entry. */
class EntryByIdCallback(val service: ReminderDelegatorService) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) =
        schedule(service, cachedQueryResults?.toObjects(Reminder::class.java) ?: emptyList(), false)

    override fun onFailure(errorCode: Int, stackTrace: String?) = ReminderDelegatorService.finishService(service)
}

/** Every reminder of the user. */
class AllRemindersCallback(val service: ReminderDelegatorService) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) =
        schedule(service, cachedQueryResults?.toObjects(Reminder::class.java) ?: emptyList(), false)

    override fun onFailure(errorCode: Int, stackTrace: String?) = ReminderDelegatorService.finishService(service)
}
