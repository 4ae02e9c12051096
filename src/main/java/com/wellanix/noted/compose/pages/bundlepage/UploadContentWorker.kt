/*
 * Background worker that runs a content upload and shows a foreground notification while the
 * upload is in progress.
 */
package com.wellanix.noted.compose.pages.bundlepage

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import kotlin.math.absoluteValue
import kotlinx.coroutines.coroutineScope
import unnamed.FirebaseAuthService
import unnamed.FileUploader
import unnamed.NotificationHelper
import unnamed.uploadContentBlock

class UploadContentWorker(
    context: Context,
    params: WorkerParameters,
    val firebaseStorage: FileUploader,
    val authService: FirebaseAuthService
) : CoroutineWorker(context, params) {

    /**
     * The notification id comes from the hash of this work request's id, made positive, so the
     * notification is tied to this request.
     */
    private val notificationHelper = NotificationHelper(applicationContext, params.id.hashCode().absoluteValue)

    override suspend fun doWork(): Result = coroutineScope {
        // The upload is delegated to uploadContentBlock with this worker passed in, and its result
        // becomes the work result.
        uploadContentBlock(this@UploadContentWorker, 9)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return notificationHelper.buildForegroundInfo(false, null, 0, 0)
    }

}
