/*
 * Uploads a list of content URIs one after another to per-user paths in Firebase Storage and
 * reports combined progress. uploadFiles first sums the file sizes, then suspends on each upload
 * task in turn, so the next file starts only after the previous one succeeds. A failure throws out
 * of the loop, and cancelling the coroutine cancels the running task. userFileRef builds each path
 * from the signed-in user's id.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import extensions.getOriginalUriName
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.Utils
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FileUploader(
    val authService: FirebaseAuthService
) {
    // The app's default bucket (the Firebase options' storageBucket).
    val storageBucket: FirebaseStorage = FirebaseStorage.getInstance()

    suspend fun uploadFiles(
        context: Context,
        list: ArrayList<Uri>,
        targetBundleId: String?,
        targetEntryId: String?,
        tagIds: List<String>?,
        onProgress: (String?, Int, Int, Int) -> Unit
    ) {
        // Sizes that cannot be read, or are zero or unknown, count as 0, so the total can
        // undercount; the percent is clamped to 100 for that case.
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
        onProgress(null, 0, count, 0)
        list.forEachIndexed { index, uri ->
            val fileName = context.getOriginalUriName(uri) ?: uri.lastPathSegment ?: "file"
            suspendCancellableCoroutine<Unit> { cont ->
                val metadataBuilder = StorageMetadata.Builder()
                metadataBuilder.setCustomMetadata("filename", fileName)
                if (targetBundleId != null) metadataBuilder.setCustomMetadata("targetBundleId", targetBundleId)
                if (targetEntryId != null) metadataBuilder.setCustomMetadata("targetEntryId", targetEntryId)
                if (tagIds != null && tagIds.isNotEmpty()) {
                    metadataBuilder.setCustomMetadata("associatedTagIds", tagIds.joinToString(","))
                }
                val metadata = metadataBuilder.build()
                // Each object gets a freshly generated id as its name; the original name is kept
                // only in the filename metadata.
                val ref = userFileRef(Utils.generateId(20))!!
                val task = ref.putFile(uri, metadata)
                task.addOnProgressListener { snapshot ->
                    // Overall percent across all files, from the bytes done before this file plus this file's.
                    val done = uploadedBytes.get() + snapshot.bytesTransferred
                    // Example: 400 bytes in total, 100 from finished files and 50 sent of this one
                    // gives 100*150/400 = 37 percent.
                    val percent = if (totalBytes > 0) (100 * done / totalBytes).toInt().coerceIn(0, 100) else 0
                    onProgress(fileName, percent, count, index)
                }
                task.addOnSuccessListener { snapshot ->
                    uploadedBytes.addAndGet(snapshot.totalByteCount.coerceAtLeast(0L))
                    cont.resume(Unit)
                }
                task.addOnFailureListener { cont.resumeWithException(it) }
                cont.invokeOnCancellation { task.cancel() }
            }
        }
        // The final call reports 100 percent with the index equal to count, once every file has
        // finished.
        onProgress(null, 100, count, count)
    }

    fun userFileRef(name: String): StorageReference? =
        storageBucket.reference.child("users/${authService.userId()}/$name")
}
