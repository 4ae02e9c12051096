/*
 * Seeds one bundle with an entry, and one template with a tag and an entry, directly into
 * Firestore under the test user. It then runs EntriesSyncWorker through the application's worker
 * factory and reads back through the app's dependency graph. Every read uses Source.CACHE, so it
 * is answered only from the local Firestore cache. The template tag x is seeded but not checked.
 */
package com.wellanix.noted.background

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.wellanix.noted.compose.service.background.EntriesSyncWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @Test
    fun syncWorkerReadsBundlesEntriesAndTemplatesIntoTheCache() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseAuth.resetForTests()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("cy@example.com", "secret1")
        // All seeded paths hang off users/<uid>, and the asserts below only pass if the
        // repositories read under that same root.
        val user = "users/${auth.uid}"
        val db = FirebaseFirestore.getInstance()
        db.document("$user/bundles/b1").set(mapOf("id" to "b1", "name" to "Work"))
        db.document("$user/bundles/b1/entries/e1").set(mapOf("id" to "e1", "title" to "Plan"))
        db.document("$user/templates/t1").set(mapOf("id" to "t1", "name" to "Weekly"))
        db.document("$user/templates/t1/tags/x").set(mapOf("id" to "x", "name" to "Due"))
        db.document("$user/templates/t1/entries/y").set(mapOf("id" to "y", "title" to "Review"))

        // Started as WorkManager starts it, through the application's worker factory.
        val request = OneTimeWorkRequest.Builder(EntriesSyncWorker::class.java).build()
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, request))

        val graph = AppComponent.componentOf(app)
        runBlocking {
            // loadBundles yields nullable items, hence it!!, and the list must be exactly b1.
            assertEquals(listOf("b1"), graph.bundlesRepository().loadBundles(Source.CACHE).map { it!!.id })
            assertEquals(listOf("Plan"), graph.entriesRepository().fetchEntries("b1", Source.CACHE).map { it.title })
            val store = graph.userDataStore()
            // fetchQuery takes a path relative to the user root (templates/t1/entries, seeded at
            // users/<uid>/templates/t1/entries) and a mapper from each document to a value, here
            // its title.
            assertEquals(listOf("Review"), store.fetchQuery("templates/t1/entries", { it.getString("title") }, Source.CACHE))
        }
    }
}
