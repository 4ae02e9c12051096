/*
 * Runs UploadContentWorker as an expedited one-time request and checks the result. The picked file
 * should end up in the user's local storage folder, and its Storage metadata should name the
 * original file, the target bundle and the tags. The stored name is not known in advance, so the
 * test finds the file by listing the folder.
 */
package com.wellanix.noted.background

import android.net.Uri
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.wellanix.noted.compose.pages.bundlepage.UploadContentWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContentUploadTest {
    @Test
    fun uploadContentWorkerStoresPickedFilesForTheBundle() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        FirebaseAuth.resetForTests()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("bo@example.com", "secret1")
        val file = File(app.cacheDir, "scan.pdf").apply { writeText("pdf bytes") }

        // As BulkActionTask enqueues it; the app's WorkerFactory gives the worker its uploader.
        val request = OneTimeWorkRequest.Builder(UploadContentWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.DROP_WORK_REQUEST)
            .setInputData(workDataOf("UPLOAD_URIS" to arrayOf(Uri.fromFile(file).toString()),
                "TARGET_BUNDLE_ID" to "b1", "SELECTED_TAG_IDS" to arrayOf("t1", "t2"))).build()
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, request))

        // single() fails unless exactly one file is in the folder, so the one picked URI must
        // produce one stored object and nothing else may be there.
        val stored = File(app.filesDir, "storage/users/${auth.uid}").listFiles()!!.single()
        assertEquals("pdf bytes", stored.readText())
        // Metadata is looked up under users/<uid>/ with the same name as the local file, which
        // ties the metadata to that stored object.
        val metadata = FirebaseStorage.getInstance().reference.child("users/${auth.uid}/${stored.name}").metadata.result
        assertEquals("scan.pdf", metadata.getCustomMetadata("filename"))
        assertEquals("b1", metadata.getCustomMetadata("targetBundleId"))
        // The tag array arrives joined with commas: [t1, t2] becomes t1,t2.
        assertEquals("t1,t2", metadata.getCustomMetadata("associatedTagIds"))
    }
}
