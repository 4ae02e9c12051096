/*
 * Runs UploadAttachmentWorker through runWork and checks its two outcomes. With a readable file,
 * the test expects the bytes under the user's local storage folder and a record in the target
 * entry's attachments. The user and entry e1 in bundle b1 must exist before the work is enqueued.
 * With a file that was never written, the work is expected to be enqueued again rather than
 * finished.
 */
package com.wellanix.noted.background

import android.net.Uri
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.wellanix.noted.models.Entry
import database.DatabaseManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AttachmentUploadTest {
    @Test
    fun uploadStoresTheFileAndListsItOnTheEntry() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        FirebaseAuth.resetForTests()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("ann@example.com", "secret1")
        val repository = DatabaseManager(app, auth)
        repository.addEntry(Entry().apply { id = "e1"; parentBundleId = "b1"; title = "Trip" })
        val file = File(app.cacheDir, "plan.txt").apply { writeText("day one") }

        val request = OneTimeWorkRequestBuilder<UploadAttachmentWorker>().setInputData(workDataOf(
            "uri" to Uri.fromFile(file).toString(), "bundle_id" to "b1", "entry_id" to "e1", "storage_id" to "a1")).build()
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, request))

        // The stored name is the storage_id plus the picked file's extension: a1 and .txt give
        // a1.txt, under storage/users/<uid>.
        assertEquals("day one", File(app.filesDir, "storage/users/${auth.uid}/a1.txt").readText())
        val entry = repository.getEntry(com.google.firebase.firestore.Source.DEFAULT, "e1", "b1").result
        // attachments is a map keyed by storage_id, and each value is itself a map, so both casts
        // must hold before the asserts below can run.
        val attachment = (entry.get("attachments") as Map<*, *>)["a1"] as Map<*, *>
        assertEquals("a1.txt", attachment["storageId"])
        // text carries the picked file's own name, while storageId carries the name it was stored
        // under.
        assertEquals("plan.txt", attachment["text"])
    }

    @Test
    fun failedUploadIsRetried() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        // The file is only named and never written, so there is nothing at the URI for the worker
        // to read.
        val missing = File(app.cacheDir, "gone.txt")

        val request = OneTimeWorkRequestBuilder<UploadAttachmentWorker>().setInputData(workDataOf(
            "uri" to Uri.fromFile(missing).toString(), "bundle_id" to "b1", "entry_id" to "e1", "storage_id" to "a2")).build()
        // ENQUEUED is not a finished state, so runWork polls all 500 rounds (about 10 s) and then
        // returns it; the test treats that as the request waiting to be retried.
        assertEquals(WorkInfo.State.ENQUEUED, runWork(app, request))
    }
}
