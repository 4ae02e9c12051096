package database

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.wellanix.noted.models.Reminder

/** The reminders of the current user, users/{uid}/reminders/{id}, over a [DatabaseManager]. */
class ReminderManager(val repository: DatabaseManager) {

    /** Told of each reminder this manager saves (the open entries screen redraws its entry). */
    var onReminderChanged: ((Reminder) -> Unit)? = null

    private fun reminders() = repository.remindersCollection()

    fun fetchReminder(reminderId: String): Task<DocumentSnapshot> = reminders().document(reminderId).get()

    fun getReminderById(reminderId: String, listener: DatabaseManager.DocumentListener) {
        reminders().document(reminderId).get().addOnCompleteListener {
            if (!it.isSuccessful) listener.onError(it.exception?.message ?: "load failed")
            else if (it.result?.exists() == true) listener.onCacheLoad(it.result) else listener.onCacheEmpty(it.result)
        }
    }

    /** The reminders of one entry, or all when [entryId] is null. */
    fun fetchRemindersForEntry(entryId: String?): Task<QuerySnapshot> =
        if (entryId == null) reminders().get()
        else reminders().whereEqualTo(Reminder.ASSOCIATED_ENTRY_ID_FIELD_NAME, entryId).get()

    fun fetchReminders(entryId: String?, callback: DatabaseManager.QueryCallback) {
        fetchRemindersForEntry(entryId).addOnCompleteListener {
            if (it.isSuccessful) callback.onDocumentsAvailable(it.result) else callback.onFailure(it.exception)
        }
    }

    fun loadAllReminders(): Task<QuerySnapshot> = reminders().get()

    fun saveReminder(reminder: Reminder): Task<Void> =
        reminders().document(reminder.id).set(reminder).addOnSuccessListener { onReminderChanged?.invoke(reminder) }

    /** A pinned (permanent) reminder is removed when unpinned. */
    suspend fun unpinReminder(reminderId: String) {
        reminders().document(reminderId).delete()
    }
}
