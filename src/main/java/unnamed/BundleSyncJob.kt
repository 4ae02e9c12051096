/*
 * Runs one of three suspend jobs, chosen by the constructor used, which stores a mode number and
 * reuses five untyped slots for its arguments. Mode 0 creates a new bundle from the selected
 * template, writes the bundle and its template entries to the database, saves entries for it
 * locally and then opens it. Mode 1 runs a block while holding a mutation mutex and its lock. Mode
 * 2 registers a content observer and, for each signal on a channel, emits the current global
 * animator duration scale until collection ends.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.wellanix.noted.compose.models.raw.RawBundle

class BundleSyncJob private constructor(
    private val source: Any?,
    private val payload: Any?,
    private val option: Any?,
    private val resolver: Any?,
    private val uri: Any?,
    private val mode: Int,
) : suspend (Any?) -> Any? {

    /**
     * Mode 2 puts the channel in source, the context in payload and the observer in option; invoke
     * casts them back from those slots, so the slot order must match.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ScaleSettingObserver,
        channel: SignalChannel,
        context: Context,
    ) : this(channel, context, observer, resolver, uri, 2)

    /**
     * Mode 1 puts the mutex in source, the block in payload and the priority in option; resolver
     * and uri stay null.
     */
    constructor(
        priority: MutationPriority,
        mutex: MutationMutex,
        block: suspend () -> Any?,
    ) : this(mutex, block, priority, null, null, 1)

    /**
     * Mode 0 needs only the syncer and the context that is later used to open the new bundle.
     */
    constructor(syncer: TemplateSyncer, context: Context) : this(syncer, context, null, null, null, 0)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                val syncer = source as TemplateSyncer
                val repository = syncer.bundleRepository
                val session = syncer.session
                val selectedTemplateId = syncer.selectedTemplateId
                // A null result marks the selected template as custom, which sets
                // usesCustomTemplate and decides below where the entries are read from.
                val builtInTemplate = TemplateSyncer.builtInTemplateFor(selectedTemplateId.value)
                // An unknown id falls back to an empty template, so a bundle is still created,
                // with no template entries.
                val template = syncer.templatesById[selectedTemplateId.value]
                    ?: bundleTemplateOf(RawBundle(), emptyList(), emptyList())
                val currentTimeMillis = System.currentTimeMillis()
                val newId = randomId(16)
                val authorId = session.account.userId()
                val name = syncer.bundleName.value
                val description = syncer.bundleDescription.value
                val usesCustomTemplate = builtInTemplate == null
                val markdownFlavor = session.user?.settings?.markdownFlavor
                // The copy keeps the template's other fields and replaces the id, author and
                // creation time, plus the user's name, description and markdown choice.
                val bundle = template.bundle.copy(
                    id = newId,
                    usesCustomTemplate = usesCustomTemplate,
                    dateCreated = currentTimeMillis,
                    authorId = authorId,
                    name = name,
                    description = description,
                    markdownFlavor = markdownFlavor,
                )
                // The bundle document is written before any of its entries, at a path keyed by the
                // new id.
                repository.database.setDocument(bundle, "bundles/${bundle.id}")

                val bundleId = bundle.id
                val writer = BatchWriter(BatchFactory(repository, 15))
                for (entry in template.entries) {
                    writer.add(EntryWrite(repository, bundleId, entry, 12))
                }
                // A single commit after the loop covers every entry that was added.
                writer.commit()

                val entryRepository = syncer.entryRepository
                val targetId = bundle.id
                // Built-in templates carry their entries locally; other templates are read from the cache.
                val entries = if (builtInTemplate != null) {
                    when (builtInTemplate.ordinal) {
                        0 -> listOf(BuiltInTemplates.firstEntry)
                        1 -> listOf(BuiltInTemplates.secondEntry)
                        2 -> BuiltInTemplates.thirdEntries
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    FirestoreDatabase.getCollection(
                        syncer.templateRepository.database,
                        "templates/${selectedTemplateId.value}/entries",
                        DocumentMapper(24),
                        FetchSource.CACHE,
                    ) as List<EntryModel>
                }
                entryRepository.saveEntries(targetId, entries)
                // The bundle is opened only after the bundle write, the entry commit and the local
                // save have all returned.
                openBundle(payload as Context, bundle.id)
                Unit
            }
            1 -> {
                val mutex = source as MutationMutex
                val scope = receiver as LaunchScope
                // The mutation pairs the requested priority with the caller's job from the
                // coroutine context; the !! throws if that context has no job.
                val mutation = Mutation(option as MutationPriority, scope.scopeContext().get(JobKey.KEY)!! as WorkJob)
                // The mutation is registered with the mutex before the job waits on the lock.
                mutex.claimOrCancel(mutation)
                val lock = mutex.lock
                lock.acquire()
                try {
                    try {
                        (payload as suspend () -> Any?)()
                    } finally {
                        // This inner finally clears the slot even when the block throws, and it
                        // runs before the outer finally releases the lock.
                        val current = mutex.currentMutation
                        // Clears the slot only while it still holds this mutation.
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                    }
                } finally {
                    lock.release(null)
                }
            }
            else -> {
                // The observer is registered before the loop so changes are seen from the start;
                // the finally unregisters it whether the loop ends normally, throws or is
                // cancelled.
                val collector = receiver as ValueCollector
                val contentResolver = resolver as ContentResolver
                val observer = option as ScaleSettingObserver
                contentResolver.registerContentObserver(uri as Uri, false, observer)
                try {
                    val cursor = ChannelCursor(source as SignalChannel)
                    while (cursor.hasNext()) {
                        cursor.next()
                        // Each signal triggers a fresh read; the channel's values are discarded,
                        // and a missing setting reads as 1.0.
                        val scale = Settings.Global.getFloat(
                            (payload as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emitValue(scale)
                    }
                } finally {
                    contentResolver.unregisterContentObserver(observer)
                }
                Unit
            }
        }
    }
}
