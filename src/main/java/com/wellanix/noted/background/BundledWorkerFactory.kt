package com.wellanix.noted.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import unnamed.AppComponent

/**
 * Hands WorkManager's workers their constructor arguments from the program's object graph
 * (what Hilt's HiltWorkerFactory did). Workers taking only (Context, WorkerParameters) get null
 * here, so WorkManager's default factory makes them.
 */
class BundledWorkerFactory(private val graph: AppComponent) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = when (workerClassName) {
        else -> null
    }
}
