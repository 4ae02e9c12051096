package database

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.WriteBatch
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Entry
import com.wellanix.noted.models.types.AttachmentTypes
import utils.Utils

/**
 * The classic repository of bundles, entries and tags over Firestore:
 * users/{uid}/bundles/{bundleId}, .../entries/{entryId}, .../tags/{tagId}.
 * Callers keep a current bundle ([currentBundleId], also [id]) that the entry calls default to.
 * Without a uid it works for the signed-in user (FirebaseAuth.getInstance().currentUser).
 * Source codes taken by the load calls: 1 server, 2 cache, anything else the default source.
 */
class DatabaseManager(context: Context?, private val fixedUid: String?) {

    /** A repository of the signed-in user (FirebaseAuth's current user, read at each call). */
    constructor(context: Context?) : this(context, null as String?)
    /**
     * The uid is fixed when the repository is built, so a later sign-in or sign-out does not
     * change it.
     */
    constructor(context: Context?, user: FirebaseUser?) : this(context, user?.uid)
    /**
     * If no one is signed in here, the uid is null and the repository follows whoever signs in
     * later, as the context-only one does.
     */
    constructor(context: Context?, auth: FirebaseAuth) : this(context, auth.currentUser?.uid)

    /** A loaded document: from the requested source, or empty / failed. */
    interface DocumentListener {
        fun onCacheLoad(snapshot: DocumentSnapshot?)
        fun onCacheEmpty(snapshot: DocumentSnapshot?)
        fun onError(message: String) {}
    }

    /** A query's documents, or its failure (a FirebaseFirestoreException.Code ordinal, -1 otherwise). */
    interface QueryCallback {
        fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?)
        fun onFailure(errorCode: Int, stackTrace: String?) {}
    }

    /** A bundle's tags, once loaded ([onComplete] after either outcome). */
    interface TagsListener {
        fun onTagsLoaded(snapshot: QuerySnapshot?)
        fun onError(message: String) {}
        fun onComplete() {}
    }

    /** A bundle document: its first snapshot, then each later one. */
    interface BundleListener {
        fun onBundleLoaded(snapshot: DocumentSnapshot?)
        fun onBundleUpdated(snapshot: DocumentSnapshot?)
        fun onError(message: String) {}
    }

    /** One write of a [Batch]. */
    interface BatchWrite {
        fun applyTo(batch: WriteBatch)
    }

    /** Writes gathered with [add], applied all together (or none) by [commit]. */
    class Batch(val database: DatabaseManager) {
        private val writes = ArrayList<BatchWrite>()

        /**
         * Returns this batch so adds can be chained.
         */
        fun add(write: BatchWrite): Batch = apply { writes.add(write) }

        /**
         * Each commit builds a new WriteBatch from every write gathered so far, so committing
         * twice writes them all again.
         */
        fun commit(): Task<Void> {
            val batch = database.firestore.batch()
            writes.forEach { it.applyTo(batch) }
            return batch.commit()
        }
    }

    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    var currentBundleId: String? = null

    /** The current bundle id under the name the entries screen uses. */
    var id: String?
        get() = currentBundleId
        set(value) { currentBundleId = value }

    /** The user the documents belong to: the given uid, else the signed-in user's ("" if none). */
    val uid: String
        get() = fixedUid ?: FirebaseAuth.getInstance().currentUser?.uid ?: ""

    fun userId(): String = uid

    fun userDocument() = firestore.collection("users").document(uid)

    fun bundlesCollection(): CollectionReference = userDocument().collection("bundles")

    fun entriesCollection(bundleId: String? = currentBundleId): CollectionReference =
        bundlesCollection().document(bundleId ?: "").collection("entries")

    fun tagsCollection(bundleId: String? = currentBundleId): CollectionReference =
        bundlesCollection().document(bundleId ?: "").collection("tags")

    fun remindersCollection(): CollectionReference = userDocument().collection("reminders")

    /** A fresh document id (ids are random, whatever the bundle). */
    fun newEntryId(): String = firestore.collection("users").document().id

    fun bundlesQuery(): Query = bundlesCollection()

    /**
     * 1 reads only the server and 2 only the cache. Any other code lets Firestore try the server
     * and fall back to the cache.
     */
    private fun source(code: Int): Source = when (code) {
        1 -> Source.SERVER
        2 -> Source.CACHE
        else -> Source.DEFAULT
    }

    /**
     * Despite the names, onCacheLoad gets any existing document and onCacheEmpty a missing one,
     * whatever the source. A failed read goes to onError.
     */
    private fun deliver(task: Task<DocumentSnapshot>, listener: DocumentListener) {
        task.addOnCompleteListener {
            if (!it.isSuccessful) listener.onError(it.exception?.message ?: "load failed")
            else if (it.result?.exists() == true) listener.onCacheLoad(it.result)
            else listener.onCacheEmpty(it.result)
        }
    }

    // --- bundles ---

    fun loadBundle(sourceCode: Int, listener: DocumentListener, bundleId: String? = currentBundleId) =
        deliver(bundlesCollection().document(bundleId ?: "").get(source(sourceCode)), listener)

    fun getBundleById(bundleId: String): Task<DocumentSnapshot> = bundlesCollection().document(bundleId).get()

    fun getBundle(source: Source, bundleId: String): Task<DocumentSnapshot> =
        bundlesCollection().document(bundleId).get(source)

    /** Follows the bundle document: [BundleListener.onBundleLoaded] first, then onBundleUpdated. */
    fun listenToBundle(bundleId: String, listener: BundleListener): ListenerRegistration {
        // There is one flag per registration. A missing bundle reports an error without setting
        // it, so a document created later still arrives through onBundleLoaded.
        var loaded = false
        return bundlesCollection().document(bundleId).addSnapshotListener { snapshot, error ->
            when {
                error != null -> listener.onError(error.message ?: "listen failed")
                // A deleted bundle is also reported here as not found.
                snapshot == null || !snapshot.exists() -> listener.onError("bundle $bundleId not found")
                !loaded -> { loaded = true; listener.onBundleLoaded(snapshot) }
                else -> listener.onBundleUpdated(snapshot)
            }
        }
    }

    /** Writes [bundle] (merged into its document); prefs and source are kept for callers' signature. */
    fun saveBundle(bundle: BundledBundle, source: Source? = null, prefs: SharedPreferences? = null): Task<Void> =
        bundlesCollection().document(bundle.id).set(bundle, SetOptions.merge())

    /**
     * Merged, so the user document's other fields stay.
     */
    fun setUserField(field: String, value: Any?): Task<Void> =
        userDocument().set(hashMapOf(field to value), SetOptions.merge())

    // --- entries ---

    /** Writes [entry] into its parent bundle (or the current one); the id is made if missing. */
    fun addEntry(entry: Entry, onComplete: ((Boolean) -> Unit)? = null): Task<Void> =
        addEntry(entry, entry.parentBundleId ?: currentBundleId, onComplete)

    /** Writes [entry] into bundle [bundleId], counted in the bundle's numberOfEntries. */
    fun addEntry(entry: Entry, bundleId: String?, onComplete: ((Boolean) -> Unit)?): Task<Void> {
        // An id is made only when missing; a given id overwrites that entry.
        if (entry.id == null) entry.id = newEntryId()
        // parentBundleId is always replaced by bundleId, even when bundleId is null.
        entry.parentBundleId = bundleId
        // An owner already set is kept.
        if (entry.ownerId == null) entry.ownerId = uid
        // The count and the entry are two separate writes, not one batch. The count is raised
        // whatever the entry write does.
        bundlesCollection().document(bundleId ?: "").update("numberOfEntries", FieldValue.increment(1))
        // set without merge replaces the whole entry document.
        return entriesCollection(entry.parentBundleId).document(entry.id).set(entry)
            .addOnCompleteListener { onComplete?.invoke(it.isSuccessful) }
    }

    /** Deletes entry [entryId] of bundle [bundleId], taken off the bundle's numberOfEntries. */
    fun deleteEntry(entryId: String, bundleId: String? = currentBundleId): Task<Void> {
        // As in addEntry, the count change is its own write. It is issued before the delete and
        // kept if the delete fails.
        bundlesCollection().document(bundleId ?: "").update("numberOfEntries", FieldValue.increment(-1))
        return entriesCollection(bundleId).document(entryId).delete()
    }

    fun loadEntry(entryId: String, sourceCode: Int, listener: DocumentListener) =
        deliver(entriesCollection().document(entryId).get(source(sourceCode)), listener)

    /** The entry [entryId] of the current bundle, from the cache or else the server. */
    fun getEntryById(entryId: String, listener: DocumentListener) =
        deliver(entriesCollection().document(entryId).get(), listener)

    fun getEntry(source: Source, entryId: String, bundleId: String): Task<DocumentSnapshot> =
        entriesCollection(bundleId).document(entryId).get(source)

    fun fetchEntry(bundleId: String?, entryId: String, sourceCode: Int, result: (Boolean, Entry?) -> Unit) {
        entriesCollection(bundleId).document(entryId).get(source(sourceCode)).addOnCompleteListener {
            // A failed read and a missing document both give a null entry; only a failed read
            // reports false.
            result(it.isSuccessful, if (it.isSuccessful) it.result?.toObject(Entry::class.java) else null)
        }
    }

    /** Listens to the bundle's entries; [onChange] gets every entry after each change. */
    fun listenToEntries(bundleId: String? = currentBundleId, onChange: (List<Entry>) -> Unit): ListenerRegistration =
        entriesCollection(bundleId).addSnapshotListener { snapshot, _ ->
            if (snapshot != null) onChange(snapshot.documents.mapNotNull { it.toObject(Entry::class.java) })
        }

    /**
     * update fails when the entry doesn't exist. lastEditedTime comes from the device clock.
     */
    fun updateEntryField(entryId: String, field: String, value: Any?): Task<Void> =
        entriesCollection().document(entryId).update(field, value, "lastEditedTime", System.currentTimeMillis())

    fun setEntryMarkedAsComplete(bundleId: String?, entryId: String, isChecked: Boolean, onComplete: (() -> Unit)? = null) {
        entriesCollection(bundleId).document(entryId)
            .update("markedAsComplete", isChecked, "lastEditedTime", System.currentTimeMillis())
            .addOnCompleteListener { onComplete?.invoke() }
    }

    fun setEntryTagIds(entryId: String, tagIds: List<String>?, bundleId: String? = currentBundleId, onComplete: (() -> Unit)? = null) {
        entriesCollection(bundleId).document(entryId)
            .update("associatedTagIds", tagIds, "lastEditedTime", System.currentTimeMillis())
            .addOnCompleteListener { onComplete?.invoke() }
    }

    /**
     * Always writes to the current bundle.
     */
    fun updateEntryTagIds(entryId: String, tagIds: List<String>?, onComplete: (() -> Unit)? = null) =
        setEntryTagIds(entryId, tagIds, onComplete = onComplete)

    // --- tags ---

    fun getTagsForBundle(source: Source, bundleId: String): Task<QuerySnapshot> =
        tagsCollection(bundleId).get(source)

    fun getTags(source: Source, bundleId: String): Task<QuerySnapshot> = tagsCollection(bundleId).get(source)

    fun getTags(source: Source, bundleId: String, callback: QueryCallback) {
        tagsCollection(bundleId).get(source).addOnCompleteListener(QueryResultReceiver(callback, 0))
    }

    // --- attachments ---

    /**
     * Indexes a file just uploaded to storage (users/{uid}/[storagePath]) on its entry, under
     * attachments.[attachmentsId], placed after the entry's other attachments.
     */
    fun addUploadedAttachment(
        bundleId: String, entryId: String, attachmentsId: String, isImageUpload: Boolean,
        storagePath: String, originalName: String?, uri: Uri, contentType: String?, fileSize: Long
    ): Task<Void> {
        // This reads and then updates, not in a transaction, so two uploads reading at once take
        // the same indexPosition.
        val entry = entriesCollection(bundleId).document(entryId)
        // If the read failed, read.result throws and the returned task fails without writing.
        return entry.get().continueWithTask { read ->
            val existing = (read.result?.get("attachments") as? Map<*, *>)?.size ?: 0
            // indexPosition is the number of attachments already on the entry: with two there,
            // this one gets 2. createdTimeString holds epoch millis as text.
            val attachment = hashMapOf<String, Any?>(
                "type" to if (isImageUpload) AttachmentTypes.IMAGE_FROM_ACCOUNT_STORAGE else AttachmentTypes.FILE_FROM_ACCOUNT_STORAGE,
                "uid" to attachmentsId,
                "numericId" to Utils.generateNumericId(),
                "storageId" to storagePath,
                "text" to originalName,
                "originUri" to uri.toString(),
                "contentType" to contentType,
                "fileSize" to fileSize,
                "createdTimeString" to System.currentTimeMillis().toString(),
                "indexPosition" to existing,
            )
            // The dotted path writes one key of the attachments map and leaves the others. The
            // update fails if the entry is gone.
            entry.update("attachments.$attachmentsId", attachment, "lastEditedTime", System.currentTimeMillis())
        }
    }

    // misc: entries made from content shared into the app (ActivityShareReceiver)

    private val appContext: Context? = context?.applicationContext

    private fun newSharedEntry(bundle: BundledBundle, content: String): Entry = Entry().apply {
        // The id is drawn before any write, so it can be returned at once.
        id = entriesCollection(bundle.id).document().id
        parentBundleId = bundle.id
        ownerId = uid
        title = ""
        this.content = content
        numericId = Utils.generateNumericId()
        createdTime = System.currentTimeMillis()
        lastEditedTime = createdTime
    }

    /** Adds an entry holding [text] to [bundle]; returns the new entry's id. */
    fun addTextEntry(bundle: BundledBundle, text: String): String {
        val entry = newSharedEntry(bundle, text)
        // Not awaited: the id returns before the write completes, and a failure is not reported.
        addEntry(entry)
        return entry.id
    }

    /**
     * Adds an entry to [bundle] (its text: the share's subject or text, if any) and has the upload
     * worker upload the shared file at [uri] onto it; returns the new entry's id.
     */
    fun addAttachmentEntry(bundle: BundledBundle, uri: Uri, intent: android.content.Intent): String {
        // The text falls back from EXTRA_TEXT to EXTRA_SUBJECT to an empty string.
        val entry = newSharedEntry(bundle,
            intent.getStringExtra(android.content.Intent.EXTRA_TEXT) ?: intent.getStringExtra(android.content.Intent.EXTRA_SUBJECT) ?: "")
        addEntry(entry)
        val input = androidx.work.Data.Builder()
            .putString("uri", uri.toString())
            .putBoolean("is_image_upload", intent.type?.startsWith("image/") == true)
            .putString("bundle_id", bundle.id)
            .putString("entry_id", entry.id)
            .putString("storage_id", newId())
            .putBoolean("ask_persistable_uri_permissions", false)
            .build()
        val request = androidx.work.OneTimeWorkRequest.Builder(com.wellanix.noted.background.UploadAttachmentWorker::class.java)
            .setInputData(input).build()
        // Needs a repository built with a context; with null, !! throws NullPointerException after
        // the entry has already been written.
        androidx.work.WorkManager.getInstance(appContext!!).enqueue(request)
        // Returns once the upload is queued, before it runs.
        return entry.id
    }
    // end misc

    companion object {
        /** A fresh document id for callers without a repository at hand. */
        @JvmStatic
        fun newId(): String = Utils.generateId(20)
    }
}
