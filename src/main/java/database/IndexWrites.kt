package database

import com.google.firebase.firestore.WriteBatch
import com.wellanix.noted.models.Entry

/** Stores a bundle's lowest entry position (the first entry of its manual order). */
class BundleIndexWrite(val database: DatabaseManager, val bundleId: String, val indexPosition: Int) : DatabaseManager.BatchWrite {
    /**
     * update, not set, so the batch commit fails if the bundle document does not exist.
     */
    override fun applyTo(batch: WriteBatch) {
        batch.update(database.bundlesCollection().document(bundleId), "lowestIndexPosition", indexPosition)
    }
}

/** Stores an entry's place in its bundle's manual order. */
class EntryIndexWrite(val database: DatabaseManager, val entry: Entry) : DatabaseManager.BatchWrite {
    override fun applyTo(batch: WriteBatch) {
        // An entry with no parent bundle id is written under the current bundle's entries
        // collection.
        batch.update(database.entriesCollection(entry.parentBundleId ?: database.currentBundleId).document(entry.id),
            "indexPosition", entry.indexPosition)
    }
}
