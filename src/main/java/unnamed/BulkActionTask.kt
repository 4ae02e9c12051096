/*
 * Holds one of three bulk operations as a no-argument callable; which constructor built it decides
 * `mode`. The four untyped slots `owner`, `payload`, `subject` and `extra`, and both state
 * holders, mean different things in each mode, and `invoke` casts them back to match. Mode 0
 * uploads URIs into the bundle in `sourceState`. It goes through WorkManager when notifications
 * are allowed, and otherwise straight through the view model. Mode 1 splits typed text into
 * RawEntry drafts and publishes them to `targetState`. Mode 2 applies a BulkAction to a list of
 * entries and then reports through the callback.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.wellanix.noted.R
import com.wellanix.noted.compose.models.raw.RawEntry
import com.wellanix.noted.compose.pages.bundlepage.UploadContentWorker
import kotlinx.coroutines.launch
import java.util.UUID

class BulkActionTask : () -> Unit {
    /**
     * 0 is upload, 1 is parsing text into drafts, and any other value runs the bulk-action branch
     * in `invoke`.
     */
    val mode: Int
    /**
     * These slots are filled per constructor; a cast in `invoke` fails if a slot holds the type of
     * another mode.
     */
    val owner: Any?
    val payload: Any?
    val sourceState: MutableState<Any?>
    /**
     * Per mode: `sourceState` holds the Settings bundle, the SeparatorMode or the BulkAction, and
     * this one holds a Boolean, the output list of drafts (or null), or the target Settings.
     */
    val targetState: MutableState<Any?>
    val subject: Any?
    val tagSelection: TagSelection
    val extra: Any?

    constructor(
        bundle: Settings,
        sourceState: MutableState<Any?>,
        targetState: MutableState<Any?>,
        fieldState: MutableState<Any?>,
        tagSelection: TagSelection,
        input: MultiEntryInput,
        context: Context
    ) {
        // Text-parsing mode: the input, context, bundle and field choice go into the generic
        // slots.
        mode = 1
        owner = input
        payload = context
        this.sourceState = sourceState
        this.targetState = targetState
        subject = bundle
        this.tagSelection = tagSelection
        extra = fieldState
    }

    constructor(
        bundle: Settings,
        actions: EntryActions,
        callback: (Boolean) -> Unit,
        sourceState: MutableState<Any?>,
        targetState: MutableState<Any?>,
        tagSelection: TagSelection,
        entries: List<*>
    ) {
        // Bulk-action mode: `payload` is the entry list and `extra` is the `(Boolean) -> Unit`
        // callback.
        mode = 2
        owner = actions
        payload = entries
        subject = bundle
        extra = callback
        this.sourceState = sourceState
        this.targetState = targetState
        this.tagSelection = tagSelection
    }

    constructor(
        uploadViewModel: UploadViewModel,
        uris: List<Uri>,
        entryId: String?,
        tagSelection: TagSelection,
        callback: () -> Unit,
        sourceState: MutableState<Any?>,
        targetState: MutableState<Any?>
    ) {
        // Upload mode: `subject` is the optional entry id and `extra` is the completion callback.
        mode = 0
        owner = uploadViewModel
        payload = uris
        subject = entryId
        this.tagSelection = tagSelection
        extra = callback
        this.sourceState = sourceState
        this.targetState = targetState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val uploadViewModel = owner as UploadViewModel
                val uris = payload as List<Uri>
                var entryId = subject as String?
                val callback = extra as () -> Unit
                // With no bundle selected, mode 0 does nothing at all and the callback is never
                // called.
                val bundle = sourceState.value as Settings?
                if (bundle != null) {
                    val uriStrings = uris.map { it.toString() }
                    val targetBundleId = bundle.id
                    // A given entry id is kept. Otherwise, a true flag in `targetState` leaves it
                    // null and false generates a new random UUID string.
                    if (entryId == null) {
                        entryId = if (targetState.value as Boolean) {
                            null
                        } else {
                            UUID.randomUUID().toString()
                        }
                    }
                    val selectedTagIds = selectedTagIds(tagSelection)
                    val context = uploadViewModel.context

                    // Below API 33 there is no runtime notification permission. A result of 0 from
                    // `checkSelfPermission` is PERMISSION_GRANTED.
                    if (Build.VERSION.SDK_INT < 33 ||
                        ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                    ) {
                        val workManager = WorkManager.getInstance(context)
                        val inputData = workDataOf(
                            "UPLOAD_URIS" to uriStrings.toTypedArray(),
                            "TARGET_BUNDLE_ID" to targetBundleId,
                            "TARGET_ENTRY_ID" to entryId,
                            "SELECTED_TAG_IDS" to selectedTagIds.toTypedArray()
                        )

                        // DROP_WORK_REQUEST means that if the expedited quota is used up,
                        // WorkManager drops this request instead of running it as normal work.
                        val workRequest = OneTimeWorkRequest.Builder(UploadContentWorker::class.java)
                            .setExpedited(OutOfQuotaPolicy.DROP_WORK_REQUEST)
                            .setInputData(inputData)
                            .addTag("Upload content worker")
                            .build()

                        workManager.enqueue(workRequest)
                        // The progress task gets the same request and arguments as the worker,
                        // plus the callback, so it can follow the enqueued work from the view
                        // model's scope.
                        uploadViewModel.viewModelScope.launch(
                            block = UploadProgressTask(
                                workManager,
                                workRequest,
                                uploadViewModel,
                                uriStrings,
                                targetBundleId,
                                entryId,
                                selectedTagIds,
                                callback,
                                null
                            )
                        )
                    } else {
                        // Without notification permission, the upload runs through the view model
                        // instead of a worker, with the same arguments.
                        uploadViewModel.uploadWithoutWorker(uriStrings, targetBundleId, entryId, selectedTagIds, callback)
                    }
                }
            }
            1 -> {
                val input = owner as MultiEntryInput
                val context = payload as Context
                val bundle = subject as Settings
                val fieldState = extra as MutableState<Any?>
                val text = input.currentValue().text.toString()
                // Ordinal 0 splits on commas and 1 on newlines; any other ordinal throws.
                val parts = when ((sourceState.value as SeparatorMode).ordinal) {
                    0 -> text.split(",")
                    1 -> text.split("\n")
                    else -> throw NoWhenBranchMatchedException()
                }
                // For example, "a, ,b" split on commas gives "a", " ", "b" and leaves ["a", "b"]
                // after trimming and dropping blanks.
                val lines = parts.map { it.trim() }.filter { !it.isBlank() }
                // If nothing usable remains, a toast shows the parse error and `targetState` is
                // cleared to null instead of holding an empty list.
                if (lines.isEmpty()) {
                    val message = context.getString(R.string.add_multiple_entries_parse_error)
                    showToast(context, message)
                    targetState.value = null
                    return
                }
                // Each line becomes one new draft in the bundle. Field ordinal 0 puts the line
                // into the title, 1 puts it into the content, and any other ordinal throws. The
                // selected tag ids are recomputed for every line.
                targetState.value = lines.map { line ->
                    val entry = RawEntry.new_(bundle.id, selectedTagIds(tagSelection))
                    when ((fieldState.value as EntryField).ordinal) {
                        0 -> entry.copy(title = line)
                        1 -> entry.copy(content = line)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            else -> {
                val actions = owner as EntryActions
                val entries = payload as List<*>
                val bundle = subject as Settings
                val callback = extra as (Boolean) -> Unit
                // Duplicating keeps entries in the same bundle, so the bundle is both source and
                // target and no tag ids are passed. Every other action needs a target in
                // `targetState`.
                if (sourceState.value as BulkAction == BulkAction.DUPLICATE) {
                    actions.perform(sourceState.value as BulkAction, entries, bundle, bundle, null)
                } else {
                    val target = targetState.value as Settings?
                    if (target != null) {
                        actions.perform(sourceState.value as BulkAction, entries, bundle, target, selectedTagIds(tagSelection))
                    }
                }
                // Called with true even when a non-duplicate action was skipped because no target
                // was set.
                callback(true)
            }
        }
    }

}
