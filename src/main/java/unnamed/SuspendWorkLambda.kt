/*
 * Suspend helpers for table observation, preference migration, file transfer, guarded mutation and
 * upload. observeTables expands view names into their base tables and maps those tables to ids. If
 * the observer is new, it links the observer into the tracker's list, raises per-table observer
 * counts and syncs triggers when some count leaves zero. It then runs the callable once per
 * received signal and removes the observer when the loop ends. applyMigrations threads a value
 * through the migrations that accept it, and runMutation runs its block under the guard's lock
 * after displacing and cancelling the current mutation.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun observeTables(impl: WorkDatabase_Impl, observer: TableObserver, signals: SignalChannel, callable: Callable<*>, results: SignalChannel): Any? {
    val tracker: TableTracker = impl.e

    val tables: Array<String> = observer.tables
    val resolved: MutableSet<String> = LinkedHashSet()

    // A name found in viewTables is replaced by all tables it maps to, and other names pass
    // through. The LinkedHashSet drops duplicates while keeping first-seen order.
    for (s: String in tables) {
        val lower: String = s.lowercase(Locale.US)
        if (tracker.viewTables.containsKey(lower)) {
            val nested: Collection<String> = tracker.viewTables[s.lowercase(Locale.US)]!!
            resolved.addAll(nested)
        } else {
            resolved.add(s)
        }
    }

    val tableNames: Array<String> = resolved.toTypedArray()
    val ids: MutableList<Int> = ArrayList(tableNames.size)

    // Every resolved name is looked up lowercased in tableIds, and a name with no id is passed to
    // Errors.illegalArgument with that name.
    for (s : String in tableNames) {
        val integer: Int? = tracker.tableIds[s.lowercase(Locale.US)]
        if (integer != null) {
            ids.add(integer)
        } else {
            Errors.illegalArgument("There is no table with name $s")
        }
    }

    val tableIdArray: IntArray = ids.toIntArray()
    val wrapper : WrappedObserver = WrappedObserver(observer, tableIdArray, tableNames)
    val existing : WrappedObserver?

    synchronized(tracker.observers) {
        val map : ObserverList = tracker.observers
        val entry : ObserverEntry? = map.findEntry(observer)

        existing = if (entry != null) {
            entry.value as WrappedObserver?
        } else {
            val newEntry: ObserverEntry = ObserverEntry(observer, wrapper)
            // Appends at the tail: an empty list gets newEntry as both start and end, otherwise
            // newEntry is linked after the old end.
            map.size = map.size+1
            val last: ObserverEntry? = map.end
            if (last == null) {
                map.start = newEntry
                map.end = newEntry
            } else {
                last.next = newEntry
                newEntry.previous = last
                map.end = newEntry
            }
            null
        }
    }

    // Counts are raised only for a newly added observer, so registering the same observer twice
    // does not count its tables twice.
    if (existing == null) {
        val tableCounts : ObservedTableCounts = tracker.observedTables

        var changed  = 0
        val idsCopy : IntArray = Arrays.copyOf(tableIdArray, tableIdArray.size)

        synchronized(tableCounts) {
            for (id : Int in idsCopy) {
                val counts: LongArray = tableCounts.counts
                val positive: Int = 1

                val count: Long = counts[id]
                val incremented: Long = count + 1L
                counts[id] = incremented
                // A count going from 0 to 1 means the table gained its first observer, so
                // needsSync is set and changed becomes 1; for example, counts 0 and 2 for two ids
                // become 1 and 3, with one change recorded.
                if (count == 0L) {
                    tableCounts.needsSync = positive != 0
                    changed = positive
                }
            }
        }

        if (changed != 0) {
            val database: WorkDatabase = tracker.database
            val sqlDatabase = database.a
            // Triggers are synced only when the underlying SQLite database is open.
            if (sqlDatabase != null && sqlDatabase.sqliteDatabase.isOpen()) {
                tracker.syncTriggers(database.h().B());
            }
        }
    }

    // Each received signal causes one callable run whose result is sent to results; the finally
    // removes the observer even if the callable or send throws or the coroutine is cancelled.
    try {
        val iterator: SignalIterator = SignalIterator(signals)
        while (iterator.hasNext()) {
            iterator.next()
            val result: Any? = callable.call()
            results.send(result)
        }
    } finally {
        tracker.removeObserver(observer)
    }

    return Unit
}

suspend fun applyMigrations(migrations: List<PrefsMigration>, start: Any?, target: ArrayList<MigrationCleanup>): Any? {

    var current : Any? = start

    for (migration: PrefsMigration in migrations) {
        // current is the output of the last applied migration, so a skipped migration leaves it
        // unchanged and an empty list returns start.
        if (migration.shouldMigrate(current)) {
            // A cleanup entry is recorded for the migration before it runs.
            target.add(MigrationCleanup(migration, null, 0))
            val pf: SharedPreferences = migration.sharedPrefs.value
            val prefs = PrefsView(pf, migration.keys)
            val migrator = migration.migrator
            current = migrator.migrate(prefs, current)
        }
    }

    return current
}

suspend fun transferEntries(model: TransferModel,
                            mode: TransferMode, source: FileEntry, target: FileEntry,  items: List<Any>, extraItems: List<Any>): Any? {
    val repository = model.repository
    // Only MOVE sets move; any other mode is passed as a non-move transfer.
    val move = mode == TransferMode.MOVE
    val sourcePath: String = source.path;
    val targetPath: String = target.path;

    repository.transfer(sourcePath, targetPath, move, items, extraItems)
    return Unit
}

suspend fun runMutation(guard: MutationGuard, scope: CoroutineScope, block: suspend () -> Any?) : Any? {
    // The scope must contain a Job, otherwise the non-null assertion throws.
    val element: Job? = scope.coroutineContext[Job]
    val mutation: ActiveMutation = ActiveMutation(element!!)
    val current: AtomicReference<ActiveMutation?> = guard.currentMutation
    while (true) {
        val previous: ActiveMutation? = current.get()
        if (previous != null) {
            val priority = MutationPriority.Default
            if (priority.compareTo(priority) < 0) {
                // can't cancel a lower priority mutation
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // Loops until the compare-and-set replaces the value just read; on success the previous
        // mutation's job is cancelled with InterruptedMutationException.
        if (current.compareAndSet(previous, mutation)) {
            previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"));
            // The lock is taken after cancelling the previous job, so this block waits until that
            // mutation releases it. The finally clears the slot only if it still holds this
            // mutation, leaving any newer one in place.
            guard.lock.lock()
            try {
                // invoke the mutation block
                return block.invoke()
            } finally {
                // reset the currentMutation
                current.compareAndSet(mutation, null)
                guard.lock.unlock(null)
            }
        }
    }
}

suspend fun uploadFiles(model: UploadModel,
                        uriStrings: ArrayList<String>, title: String, description: String,
                        files: List<Any>, onUploaded: () -> Unit
): Any? {
    val context: Context = model.context;
    val uploading: ObservableState = model.uploading;

    try {
        try {
            // Each URI string is parsed before upload; onUploaded runs only if upload returns
            // normally, and any Exception shows a toast instead.
            model.uploader.upload(context, uriStrings.map { s -> Uri.parse(s) }, title, description, files, UploadLambdas(4))
            onUploaded.invoke()
        } catch (e: Exception) {
            ToastHelper.show(context, "Upload failed, potentially due to internet issue.")
        }
    } finally {
        // uploading is reset to false on success, after a caught failure and when anything else
        // propagates.
        uploading.setValue(false)
    }
    return Unit
}
