package com.wellanix.noted.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.wellanix.noted.compose.pages.bundlepage.UploadContentWorker
import com.wellanix.noted.compose.service.background.EntriesSyncWorker
import unnamed.AppComponent
import unnamed.FileUploader
import unnamed.TemplateSyncer

/**
 * Hands WorkManager's workers their constructor arguments from the program's object graph
 * (what Hilt's HiltWorkerFactory did). Workers taking only (Context, WorkerParameters) get null
 * here, so WorkManager's default factory makes them.
 */
class BundledWorkerFactory(private val graph: AppComponent) : WorkerFactory() {
    /**
     * Built on the first upload worker and shared by every later one.
     */
    private val fileUploader by lazy { FileUploader(graph.firebaseAuthService()) }
    /**
     * Built on the first sync worker and shared from then on.
     */
    private val templateSyncer by lazy {
        TemplateSyncer(graph.userDataStore(), graph.firebaseAuthService(), graph.entriesRepository(), graph.bundlesRepository())
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        // Matched on the exact class name WorkManager stored for the work.
        UploadContentWorker::class.java.name ->
            UploadContentWorker(appContext, workerParameters, fileUploader, graph.firebaseAuthService())
        EntriesSyncWorker::class.java.name ->
            EntriesSyncWorker(appContext, workerParameters, graph.firebaseAuthService(),
                graph.bundlesRepository(), graph.entriesRepository(), templateSyncer)
        else -> null
    }
}
