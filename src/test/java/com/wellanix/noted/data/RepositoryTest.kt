/*
 * Checks DatabaseManager's Firestore paths, listeners, merged writes and batches, with a fresh
 * user and b1 as the current bundle. Firestore tasks complete on the main looper, so each write is
 * followed by idle() and each read goes through now(), which idles before taking the result. The
 * first test follows one entry from add through update to delete. The second checks that user
 * fields merge and that a batch of index writes lands together.
 */
package com.wellanix.noted.data

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.manipulation.EntryHelper
import database.BundleIndexWrite
import database.DatabaseManager
import database.EntryIndexWrite
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private lateinit var db: DatabaseManager

    @Before
    fun setUp() {
        FirebaseFirestore.getInstance().clearPersistence()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("data@example.com", "secret123")
        idle()
        db = DatabaseManager(RuntimeEnvironment.getApplication())
        db.currentBundleId = "b1"
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Task.getResult throws while a task is still pending, so the looper is idled first.
     */
    private fun <T> Task<T>.now(): T { idle(); return result }

    @Test
    fun entryWrittenComesBackThroughListenerInOrder() {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val changes = ArrayList<DocumentChange.Type>()
        var seen: List<Entry> = emptyList()
        // A raw listener on the collection records the change type of every snapshot, so the order
        // ADDED, MODIFIED, REMOVED can be checked.
        db.entriesCollection().addSnapshotListener { s, _ -> s?.documentChanges?.forEach { changes.add(it.type) } }
        // seen holds the latest list delivered by listenToEntries.
        db.listenToEntries { seen = it }

        val entry = EntryHelper.getNewEntryInstance(db.userId()).apply { title = "Milk"; content = "2 litres" }
        db.addEntry(entry); idle()
        // With currentBundleId b1, the entries path is users/<uid>/bundles/b1/entries/<id>.
        assertEquals("users/$uid/bundles/b1/entries/${entry.id}", db.entriesCollection().document(entry.id).path)
        assertEquals(listOf("Milk"), seen.map { it.title })

        db.updateEntryField(entry.id, "title", "Oat milk"); idle()
        // Read from the cache: the update changed only title, so content from the add must still
        // be there.
        val back = db.getEntry(com.google.firebase.firestore.Source.CACHE, entry.id, "b1").now().toObject(Entry::class.java)!!
        assertEquals("Oat milk", back.title)
        assertEquals("2 litres", back.content)

        db.entriesCollection().document(entry.id).delete(); idle()
        assertEquals(listOf(DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED, DocumentChange.Type.REMOVED), changes)
        assertEquals(emptyList<Entry>(), seen)
    }

    @Test
    fun mergeKeepsFieldsAndBatchAppliesAllWrites() {
        db.setUserField("exclusiveTagFiltering", true)
        // Two separate writes both survive, so each write merges into the user document. Firestore
        // returns integers as Long, hence getLong and 2L.
        db.setUserField("theme", 2); idle()
        val user = db.userDocument().get().now()
        assertEquals(true, user.getBoolean("exclusiveTagFiltering"))
        assertEquals(2L, user.getLong("theme"))

        db.bundlesCollection().document("b1").set(mapOf("id" to "b1", "name" to "Shop"))
        val a = EntryHelper.getNewEntryInstance(db.userId()).apply { parentBundleId = "b1"; indexPosition = 4 }
        val b = EntryHelper.getNewEntryInstance(db.userId()).apply { parentBundleId = "b1"; indexPosition = 5 }
        db.addEntry(a); db.addEntry(b); idle()
        a.indexPosition = 1; b.indexPosition = 0
        // The batch sets the bundle's lowestIndexPosition to 0 and writes each entry's new
        // indexPosition; all three apply on commit.
        DatabaseManager.Batch(db).add(BundleIndexWrite(db, "b1", 0)).add(EntryIndexWrite(db, a)).add(EntryIndexWrite(db, b)).commit()
        idle()
        assertEquals(0L, db.getBundleById("b1").now().getLong("lowestIndexPosition"))
        // name, set before the batch, is still there, so the bundle write keeps the bundle's other
        // fields.
        assertEquals("Shop", db.getBundleById("b1").now().getString("name"))
        // Ordered by indexPosition, b (0) now comes before a (1), the reverse of the 4 and 5 they
        // were added with.
        assertEquals(listOf(b.id, a.id), db.entriesCollection().orderBy("indexPosition").get().now().documents.map { it.id })
    }
}
