package com.wellanix.noted.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.wellanix.noted.compose.pages.bundlepage.UploadContentWorker
import unnamed.AppComponent
import unnamed.FileUploader
import unnamed.FirebaseAuthService

/**
 * Hands WorkManager's workers their constructor arguments from the program's object graph
 * (what Hilt's HiltWorkerFactory did). Workers taking only (Context, WorkerParameters) get null
 * here, so WorkManager's default factory makes them.
 */
class BundledWorkerFactory(private val graph: AppComponent) : WorkerFactory() {
    // The auth service only reads FirebaseAuth, so one made here is the same as the graph's.
    private val authService by lazy { FirebaseAuthService() }
    private val fileUploader by lazy { FileUploader(authService) }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        UploadContentWorker::class.java.name ->
            UploadContentWorker(appContext, workerParameters, fileUploader, authService)
        else -> null
    }
}
