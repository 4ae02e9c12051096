package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.UnsupportedEncodingException
import java.util.concurrent.atomic.AtomicLong

class FileUploader(
    val app: AuthProvider
) {
    val storageBucket: StorageInstance

    init {
        val container = ComponentContainer.getDefault()
        container.assertAlive()
        val options = container.options
        val bucket = options.storageBucket
        // Without a configured bucket the instance is created with no bucket URI.
        storageBucket = if (bucket == null) {
            StorageInstance.forApp(container, null)
        } else {
            try {
                container.assertAlive()
                StorageInstance.forApp(container, BucketUris.parse("gs://${options.storageBucket}"))
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse bucket:$bucket", e)
                Coroutines.argumentError("The storage Uri could not be parsed.")
                // Reached only if argumentError returns; it keeps storageBucket definitely
                // assigned on every path.
                throw NullPointerException()
            }
        }
    }

    suspend fun uploadFiles(
        context: Context,
        list: ArrayList<Uri>,
        targetBundleId: String?,
        targetEntryId: String?,
        tagIds: List<String>?,
        onProgress: (String?, Int, Int, Int) -> Unit
    ) {
        // Files whose size cannot be read, or is zero or negative, add 0 to the total instead of
        // failing the upload.
        var totalBytes = 0L
        for (uri in list) {
            totalBytes += try {
                context.contentResolver.openFileDescriptor(uri, "r")?.use { fd -> fd.statSize }?.takeIf { it > 0L } ?: 0L
            } catch (e: Exception) {
                0L
            }
        }
        val uploadedBytes = AtomicLong(0L)
        val count = list.size
        // Progress starts at 0 of count and ends at 100 with count done, even for an empty list.
        onProgress(null, 0, count, 0)
        list.forEachIndexed { index, uri ->
            val info = DateFormatter.describe(context, uri)
            val fileName = info?.displayName ?: uri.lastPathSegment ?: "file"
            val state = UploadState(uploadedBytes, totalBytes, onProgress, fileName, count, index)
            // Each file is uploaded in turn; the loop waits until the upload's success or failure
            // listener resumes the continuation.
            suspendCancellableCoroutine<Unit> { cont ->
                val metadataBuilder = Attachment(25, false)
                metadataBuilder.store = Unit2(7)
                metadataBuilder.put("filename", fileName)
                if (targetBundleId != null) metadataBuilder.put("targetBundleId", targetBundleId)
                if (targetEntryId != null) metadataBuilder.put("targetEntryId", targetEntryId)
                if (tagIds != null && tagIds.isNotEmpty()) {
                    metadataBuilder.put("associatedTagIds", tagIds.joinToString(","))
                }
                val metadata = metadataBuilder.build()
                // The stored object name is a fresh 20-character random id under the user's
                // folder, not the file name, which goes only into metadata.
                val ref = userFileRef(RandomIds.generate(20))
                val task: TransferTask = UploadJob(ref, metadata, uri)
                // The task is handed to the executor only if it accepted the move to state 2.
                if (task.moveToState(2)) {
                    Executors2.uploadExecutor.execute(TaskRunnable(task, 24))
                }
                val progress = ProgressHolder()
                val progressListener = ProgressListener(progress, state)
                val successListener = UploadCompletion(this@FileUploader, progress, state, cont)
                val failureListener = UploadFailure(cont, 0)
                task.progressListeners.add(null, null, progressListener)
                task.successListeners.add(null, null, successListener)
                task.failureListeners.add(null, null, failureListener)
                // Cancelling the coroutine cancels the underlying upload task.
                cont.invokeOnCancellation(UploadCancel(task, 1))
            }
        }
        onProgress(null, 100, count, count)
    }

    fun userFileRef(name: String): StorageReference? {
        val storage = storageBucket
        val bucketName = storage.bucketName
        if (!TextUtils.isEmpty(bucketName)) {
            val uri = Uri.Builder()
                .scheme("gs")
                .authority(bucketName)
                .path("/")
                .build()
            Preconditions.checkNotNull(uri, "uri must not be null")
            Preconditions.checkArgument(
                "The supplied bucketname does not match the storage bucket of the current instance.",
                TextUtils.isEmpty(bucketName) || uri.authority.equals(bucketName, ignoreCase = true)
            )
            val childPath = Strings.concat("users/${app.userId()}", "/", name)
            Preconditions.checkArgument("childName cannot be null or empty", !TextUtils.isEmpty(childPath))
            val normalizedPath = Pathing.normalize(childPath)
            val builder = uri.buildUpon()
            // Slashes are restored after encoding so the path keeps its segments instead of one
            // escaped name.
            val encodedPath = if (TextUtils.isEmpty(normalizedPath)) "" else Uri.encode(normalizedPath).also { Preconditions.checkValue(it) }.replace("%2F", "/")
            val childUri = builder.appendEncodedPath(encodedPath).build()
            return StorageReference(childUri, storage)
        }
        // Without a bucket name no reference can be built and null is returned if stateError does
        // not throw.
        Coroutines.stateError("FirebaseApp was not initialized with a bucket name.")
        return null
    }
}
