/*
 * Uploads one device file, named by a content URI in the work input, to the signed-in user's
 * Firebase Storage folder while showing a progress notification. doWork reads the input,
 * optionally keeps read access to the URI, builds storage metadata and the notification, then
 * starts the upload and attaches progress, failure and success listeners. The listeners share
 * notificationManager, notificationBuilder and notificationId with onStopped, which clears the
 * same notification if the work is stopped. On success the attachment is recorded through the
 * DatabaseManager and a toast is shown.
 */
package com.wellanix.noted.BackgroundWorkers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.wellanix.noted.R
import database.DatabaseManager
import t7.l_2
import utils.ContextHelper
import utils.Utils as IdGenerator
import utils.getFileName
import utils.getFileSize
import extensions.toast as makeToast

class UploadAttachmentWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams){

    private val firebaseAuth = FirebaseAuth.getInstance()
    private val accountRepository = DatabaseManager(applicationContext, firebaseAuth)
    private val storage = FirebaseStorage.getInstance()

    init {
        ContextHelper(applicationContext)
    }

    /**
     * Set once per worker instance; every notify and cancel in this worker, including onStopped,
     * uses this id.
     */
    var notificationId = IdGenerator.generateNumericId().toInt()
    var notificationManager: NotificationManager? = null
    lateinit var notificationBuilder: NotificationCompat.Builder


    override fun onStopped() {
        notificationManager?.cancel(notificationId)
    }


    override fun doWork(): Result {

        val uri = Uri.parse(inputData.getString("uri"))
        // A missing key or a value that is not a Boolean falls back to false rather than failing.
        val isImageUpload = inputData.keyValueMap["is_image_upload"] as? Boolean?: false
        // bundle_id, entry_id and storage_id are required; a missing one throws here, so the work
        // fails before any upload starts.
        val bundleId = inputData.getString("bundle_id")!!
        val entryId = inputData.getString("entry_id")!!
        val storageId = inputData.getString("storage_id")!!
        val askPersistableUriPermissions = inputData.keyValueMap["ask_persistable_uri_permissions"]
            as? Boolean?: false

        val storageReference = storage.reference

        // Taken before the resolver reads name, size and type, so read access to the URI persists
        // beyond the grant it arrived with.
        if (askPersistableUriPermissions) {
            applicationContext.contentResolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        val filename = uri.getFileName(applicationContext)
        val fileSize = uri.getFileSize(applicationContext)
        // Keeps only the original extension: storage id "a1" with "photo.jpg" gives "a1.jpg", and
        // a name without a dot gives "a1.".
        val storedFilename = storageId + "." + filename?.substringAfterLast('.', "")

        val contentResolver = applicationContext.contentResolver
        val cr: String? = contentResolver.getType(uri)

        // The custom metadata stores the original filename and the entry and bundle the file was
        // first attached to.
        val metadata = StorageMetadata.Builder().apply {
            setContentType(cr)
            setCustomMetadata("filename", filename)
            setCustomMetadata("initialEntry", entryId)
            setCustomMetadata("initialBundle", bundleId)
        }.build()

        notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("bundled_info_channel", "Bundled Notes Info",
                    NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "For uploading, downloading & important alerts notifications."
                    enableVibration(false)
                    vibrationPattern = longArrayOf()
                    setSound(null,null)
                })
        }

        // The channel id must match the channel created above, because on API 26 and later a
        // notification posted to an unknown channel is not shown.
        notificationBuilder = NotificationCompat.Builder(applicationContext,
            "bundled_info_channel").apply {
            setContentTitle("Uploading $filename")
            setContentText("Uploading...")
            setOngoing(true)
            setSmallIcon(R.drawable.ic_perm_media_black_24dp)
        }


        val ref = storageReference.child("users/" + firebaseAuth.uid + "/" + storedFilename)
        val uploadTask = ref.putFile(uri, metadata)

        /* OBSERVE UPLOAD */
        uploadTask.addOnProgressListener { taskSnapshot ->
            val progress = (100.0 * taskSnapshot.bytesTransferred) / taskSnapshot.totalByteCount
            // Guards against division by zero while the total is unknown; 5,000,000 of 20,000,000
            // bytes gives 25.
            val intProgress = if (taskSnapshot.totalByteCount > 0)
                (100L * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount).toInt() else 0
            // Dividing by 10000 and then by 100 floors to whole megabytes, so 1,500,000 bytes
            // shows as 1Mb and 5,000,000 of 20,000,000 reads " - 5Mb/20Mb".
            val speedString = if (taskSnapshot.totalByteCount.toInt() != -1) " - " +
                    ((taskSnapshot.bytesTransferred / 10000) / 100).toString() +
                    "Mb/" + ((taskSnapshot.totalByteCount / 10000) / 100).toString() +
                    "Mb" else ""
            notificationManager!!.notify(notificationId, notificationBuilder.apply {
                setContentText("${progress}%" + speedString)
                    setProgress(100, intProgress, false)
            }.build())

        }.addOnFailureListener { exception ->

            notificationManager!!.cancel(notificationId)
            Log.e("StorageFactory:", "Upload  unsuccessful", exception)
            applicationContext.makeToast("Upload unsuccessful")

        }.addOnSuccessListener {
            // Cancelled before indexing, so an exception from the index call cannot leave the
            // ongoing notification behind.
            notificationManager!!.cancel(notificationId)

            accountRepository.addNewAttachmentToIndexWrapper(
                bundleId,
                entryId,
                storageId,
                isImageUpload,
                storedFilename,
                filename,
                uri,
                cr,
                fileSize,
                applicationContext
            )

            if (applicationContext != null) {
                applicationContext.makeToast("Upload successful")
            }

        }
        l_2.a(uploadTask)
        return Result.success()
    }
}
