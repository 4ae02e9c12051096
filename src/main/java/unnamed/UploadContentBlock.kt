package unnamed

import android.net.Uri
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.wellanix.noted.compose.pages.bundlepage.UploadContentWorker

/** Progress keys an upload job reports (WorkInfo.progress) and the ones it reads as input. */
object UploadContentKeys {
    const val URIS = "UPLOAD_URIS"
    const val TARGET_BUNDLE_ID = "TARGET_BUNDLE_ID"
    const val TARGET_ENTRY_ID = "TARGET_ENTRY_ID"
    const val SELECTED_TAG_IDS = "SELECTED_TAG_IDS"
    const val FILE_NAME = "FILE_NAME"
    const val PERCENT = "PERCENT"
    const val UPLOADED = "UPLOADED"
    const val TOTAL = "TOTAL"
}

/**
 * The body of [UploadContentWorker] (the decompiled worker's shared block [block], 9 = upload
 * content): uploads the input's files into the target bundle / entry through the worker's
 * FileUploader, reporting progress; success when every file went up, failure when nobody is
 * signed in, no file is given, or an upload fails.
 */
suspend fun uploadContentBlock(worker: UploadContentWorker, block: Int): ListenableWorker.Result {
    val input = worker.inputData
    // A missing uri array becomes an empty list, which fails the check below.
    val uris = input.getStringArray(UploadContentKeys.URIS)?.map(Uri::parse) ?: emptyList()
    // Checked before any upload starts, so nothing is sent without a signed-in user or with no
    // files.
    if (worker.authService.currentUser() == null || uris.isEmpty()) return ListenableWorker.Result.failure()
    return try {
        worker.firebaseStorage.uploadFiles(
            worker.applicationContext,
            ArrayList(uris),
            input.getString(UploadContentKeys.TARGET_BUNDLE_ID),
            input.getString(UploadContentKeys.TARGET_ENTRY_ID),
            input.getStringArray(UploadContentKeys.SELECTED_TAG_IDS)?.toList()
        ) { fileName, percent, total, uploaded ->
            worker.setProgressAsync(workDataOf(
                UploadContentKeys.FILE_NAME to fileName, UploadContentKeys.PERCENT to percent,
                UploadContentKeys.UPLOADED to uploaded, UploadContentKeys.TOTAL to total))
        }
        // Reaching here means uploadFiles returned without throwing; the output is the number of
        // uris given, e.g. 3 for three files.
        ListenableWorker.Result.success(workDataOf(UploadContentKeys.UPLOADED to uris.size))
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops as cancelled instead of ending as a
        // failure result.
        if (e is kotlinx.coroutines.CancellationException) throw e
        ListenableWorker.Result.failure()
    }
}
