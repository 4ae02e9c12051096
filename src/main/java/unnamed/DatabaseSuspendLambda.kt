/*
 * Two suspend helpers: one wraps a table-scoped database call in a TableQueryBlock and hands it to
 * ScopeRunner, and the other deletes one attachment from an entry document.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable

suspend fun runInTransactionTables(
    inTransaction: Boolean,
    database: WorkDatabase_Impl,
    tableNames: Array<String>,
    callable: Callable<*>,
    collector: ResultCollector
) {
    ScopeRunner.runScoped(TableQueryBlock(inTransaction, database, collector, tableNames, callable, null))
}

suspend fun removeEntryAttachment(
    repository: AttachmentRepository,
    bundle: EntryBundle,
    entry: ListItemModel,
    attachment: EntryAttachment,
    deleteFile: Boolean
) {
    val client = repository.client
    val bundleId = bundle.id
    val entryId = entry.id
    val attachmentId = attachment.id
    val database = client.database
    val entriesPath = "bundles/$bundleId/entries"
    val document = database.document("$entriesPath/$entryId")
    // Only the nested attachments key for this id is marked for deletion, so the entry's other
    // attachments stay; the stored file is then deleted only when deleteFile is set and file is
    // non-null.
    document.update(hashMapOf("attachments.$attachmentId" to FieldMarkers.delete))
    if (deleteFile) {
        attachment.file?.let {
            repository.fileStore.delete(it)
        }
    }
}
