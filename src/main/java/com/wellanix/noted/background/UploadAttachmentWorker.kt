/*
 * Uploads one attachment to Firebase Storage as a WorkManager job and records it in the database
 * once the upload succeeds. doWork reads the uri, ids and flags from inputData, builds a storage
 * path and metadata, prepares a progress notification, then starts putFile. Progress, success and
 * failure listeners update or cancel the notification. The success listener passes the upload
 * details to addUploadedAttachment. doWork blocks on the task with Tasks.await, so the job result
 * follows the upload outcome.
 */
package com.wellanix.noted.background

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.wellanix.noted.R
import common.NotificationIds
import common.Preferences
import database.DatabaseManager as BundledRepository
import extensions.getOriginalUriName
import extensions.sizeOf
import extensions.toast
import notifications.InfoChannels
import java.util.concurrent.ExecutionException

/**
 * A worker class which uploads a single attachment to Firebase Storage.
 */
internal class UploadAttachmentWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    private val auth = FirebaseAuth.getInstance()
    private val attachmentRepository = BundledRepository(applicationContext, auth)
    private val storage = FirebaseStorage.getInstance()
    private val preferences = Preferences(applicationContext)

    private var notificationManager: NotificationManager? = null

    /**
     * One id per worker instance, so parallel uploads each update their own notification.
     */
    private val notificationId = NotificationIds.next()
        .toInt()
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Removes the ongoing notification when WorkManager stops the job before either listener
     * cancels it.
     */
    override fun onStopped() {
        notificationManager?.cancel(notificationId)
    }

    override fun doWork(): Result {
        val uri = Uri.parse(inputData.getString("uri"))

        val isImageUpload = inputData.getBoolean("is_image_upload", false)
        // These three keys are required, and a missing one makes the non-null assertion throw.
        val bundleId = inputData.getString("bundle_id")!!
        val entryId = inputData.getString("entry_id")!!
        val attachmentsId = inputData.getString("storage_id")!!
        val askForPersistableUriPermissions =
                inputData.getBoolean("ask_persistable_uri_permissions", false)

        val rootReference = storage.reference

        // Keeps read access to the uri beyond the current grant; the platform throws
        // SecurityException if the uri was not granted as persistable.
        if (askForPersistableUriPermissions) {
            applicationContext.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val originalName = applicationContext.getOriginalUriName(uri)
        val fileSize = applicationContext.sizeOf(uri)

        // The path is the storage id plus the original extension: "a1" with "photo.jpg" gives
        // "a1.jpg", while a name without a dot gives "a1.".
        val storagePath = "$attachmentsId.".plus(
            if (originalName != null) originalName.substringAfterLast('.', "") else null)

        val contentResolver = applicationContext.contentResolver
        val contentType = contentResolver.getType(uri)

        // The custom fields store the original file name and the entry and bundle the file was
        // first added to.
        val metadata = StorageMetadata.Builder()
            .setContentType(contentType)
            .setCustomMetadata("filename", originalName)
            .setCustomMetadata("initialEntry", entryId)
            .setCustomMetadata("initialBundle", bundleId)
            .build()

        notificationManager = applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from Android 8, so older versions skip this setup.
            InfoChannels.prepare()
            val channel = InfoChannels.createChannel()
            InfoChannels.setUp(channel)
            InfoChannels.setUpAlerts(channel)
            channel.vibrationPattern = longArrayOf()
            InfoChannels.setUpBadge(channel)
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }

        notificationBuilder = NotificationCompat.Builder(applicationContext).also { builder ->
            builder.setContentTitle(
                    "Uploading $originalName")
            builder.setContentText("Uploading...")
            builder.setChannelId(InfoChannels.CHANNEL_ID)
            // An ongoing notification cannot be swiped away while the upload runs.
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.ic_perm_media_black_24dp)
        }

        // Files are stored under the signed-in user's uid, at users/<uid>/<storagePath>.
        val task = rootReference.child("users/${auth.uid}/$storagePath")
                .putFile(uri, metadata)

        try {
            task.addOnProgressListener { snapshot ->
                val progress = if (snapshot.totalByteCount > 0)
                    (100 * snapshot.bytesTransferred / snapshot.totalByteCount).toInt() else 0
                notificationBuilder?.let { builder ->
                    builder.setProgress(100, progress, false)
                    notificationManager?.notify(notificationId, builder.build())
                }
            }
                .addOnSuccessListener {
                    notificationManager?.cancel(notificationId)
                    // The database record is written only after the upload succeeds, using the
                    // same storagePath the file was uploaded to.
                    attachmentRepository.addUploadedAttachment(
                            bundleId = bundleId,
                            entryId = entryId,
                            attachmentsId = attachmentsId,
                            isImageUpload = isImageUpload,
                            storagePath = storagePath,
                            originalName = originalName,
                            uri = uri,
                            contentType = contentType,
                            fileSize = fileSize)
                }
                .addOnFailureListener {
                    notificationManager?.cancel(notificationId)
                }
            // Blocks the worker thread until putFile ends; a failed task makes await throw
            // ExecutionException, which leads to a retry below.
            Tasks.await(task)
        } catch (error: ExecutionException) {
            applicationContext.toast("Failed to upload file. Error handling for " +
                                                 "attachments will improve soon.")
            return Result.retry()
        }
        // Success is returned only after the upload completes. A failed upload is retried.
        return Result.success()
    }
}
