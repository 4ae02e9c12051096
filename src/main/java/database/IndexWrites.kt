package database

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.WriteBatch
import com.wellanix.noted.models.Entry

/** One write of a [DatabaseManager.Batch]. */
interface BatchWrite {
    fun applyTo(batch: WriteBatch)
}

/** The bundle's lowest index position (lowestIndexPosition), written with a reorder. */
class BundleIndexWrite(private val database: DatabaseManager, private val bundleId: String, private val indexPosition: Int) : BatchWrite {
    override fun applyTo(batch: WriteBatch) {
        batch.update(database.bundlesCollection().document(bundleId), "lowestIndexPosition", indexPosition)
    }
}

/** An entry's new place in its bundle (indexPosition). */
class EntryIndexWrite(private val database: DatabaseManager, private val entry: Entry) : BatchWrite {
    override fun applyTo(batch: WriteBatch) {
        batch.update(database.entriesCollection(entry.parentBundleId ?: database.currentBundleId).document(entry.id),
            "indexPosition", entry.indexPosition)
    }
}

/**
 * Hands a query's documents to [callback] (null when the read failed); [requestCode] names the
 * read for the caller's logs.
 */
class TaskCallback(private val callback: (QuerySnapshot?) -> Unit, val requestCode: Int) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        callback(if (task.isSuccessful) task.result else null)
    }
}
