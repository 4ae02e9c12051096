package database

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.models.Reminder

/** The reminders of the current user, users/{uid}/reminders/{id}, over a [DatabaseManager]. */
class ReminderManager(val repository: DatabaseManager) {

    /** Reminders of the signed-in user. */
    constructor(context: Context) : this(DatabaseManager(context))

    /** Told after this manager wrote or removed a reminder (the reminder, or null when removed). */
    var onReminderChanged: ((Reminder?) -> Unit)? = null

    private fun reminders() = repository.remindersCollection()

    private fun deliver(task: Task<DocumentSnapshot>, listener: DatabaseManager.DocumentListener) {
        task.addOnCompleteListener {
            if (!it.isSuccessful) listener.onError(it.exception?.message ?: "load failed")
            else if (it.result?.exists() == true) listener.onCacheLoad(it.result) else listener.onCacheEmpty(it.result)
        }
    }

    fun fetchReminder(reminderId: String): Task<DocumentSnapshot> = reminders().document(reminderId).get()

    /** Source codes: 1 server, 2 cache, else the default source. */
    fun fetchReminder(sourceCode: Int, reminderId: String, listener: DatabaseManager.DocumentListener) =
        deliver(reminders().document(reminderId).get(when (sourceCode) { 1 -> Source.SERVER; 2 -> Source.CACHE; else -> Source.DEFAULT }), listener)

    fun getReminderById(reminderId: String, listener: DatabaseManager.DocumentListener) =
        deliver(reminders().document(reminderId).get(), listener)

    /** The reminders of one entry, or all when [entryId] is null. */
    fun fetchRemindersForEntry(entryId: String?): Task<QuerySnapshot> =
        if (entryId == null) reminders().get()
        else reminders().whereEqualTo(Reminder.ASSOCIATED_ENTRY_ID_FIELD_NAME, entryId).get()

    fun fetchRemindersForEntry(entryId: String?, callback: DatabaseManager.QueryCallback) {
        fetchRemindersForEntry(entryId).addOnCompleteListener(QueryResultReceiver(callback, 0))
    }

    fun fetchReminders(entryId: String?, callback: DatabaseManager.QueryCallback) =
        fetchRemindersForEntry(entryId, callback)

    fun loadAllReminders(): Task<QuerySnapshot> = reminders().get()

    fun loadAllReminders(callback: DatabaseManager.QueryCallback) {
        loadAllReminders().addOnCompleteListener(QueryResultReceiver(callback, 0))
    }

    fun saveReminder(reminder: Reminder): Task<Void> =
        reminders().document(reminder.id).set(reminder).addOnSuccessListener { onReminderChanged?.invoke(reminder) }

    /** A pinned (permanent) reminder is removed when unpinned. */
    fun unpinReminder(reminderId: String): Task<Void> =
        reminders().document(reminderId).delete().addOnSuccessListener { onReminderChanged?.invoke(null) }
}
