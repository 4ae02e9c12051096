package database

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

/**
 * Hands a finished query to a [DatabaseManager.QueryCallback]; [kind] tells the caller's requests
 * apart (e.g. 0 the cache read, 1 the server read).
 */
class QueryResultReceiver(val callback: DatabaseManager.QueryCallback, val kind: Int) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        if (task.isSuccessful) {
            callback.onDocumentsAvailable(task.result)
        } else {
            val e = task.exception
            // A failure that is not a FirebaseFirestoreException reports -1. A Firestore failure
            // reports its error code's ordinal, plus the stack trace when there is one.
            callback.onFailure((e as? FirebaseFirestoreException)?.code?.ordinal ?: -1, e?.stackTraceToString())
        }
    }
}
