/*
 * Reads, writes and listens to Firestore data stored under the current user's root path,
 * "users/<id>". Each method first builds a full path from userPath() and a caller-supplied
 * relative id, then calls Firestore on it. The user id is read again on every call, so a change of
 * user changes every later path. Writes can be single calls or grouped through writeBatch.
 * runTransaction adds a read that tries the cache before the server.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.WriteBatch
import kotlinx.coroutines.tasks.await

class UserDataStore(val auth: FirebaseAuthService) {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    fun userPath() = "users/${auth.currentUserId()}"

    suspend fun writeBatch(block: BatchWriteScope.() -> Unit) {
        // The scope resolves each relative path through document(), so paths inside the block are
        // relative to the user root. If block throws, commit is never reached.
        val scope = BatchWriteScope { path: String -> document(path) }
        scope.block()
        scope.commit()
    }

    suspend fun setFields(documentId: String, value: Map<String, Any?>) {
        // An empty id targets the user document itself: with user u1, "" gives "users/u1" and
        // "prefs/a" gives "users/u1/prefs/a".
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        // Firestore update only changes the listed fields and fails if the document does not
        // exist. await suspends until the task finishes and rethrows its failure.
        firestore.document(path).update(value).await()
    }

    suspend fun setConverted(
        documentId: String,
        value: Pair<String, Any?>,
    ) {
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        // mapOf(value) turns the single pair into a one-field update, so ("theme", "dark") updates
        // only theme.
        firestore.document(path).update(mapOf(value)).await()
    }

    fun setDocument(
        value: Any,
        documentId: String,
    ) {
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        // set replaces the whole document, unlike update. The returned Task is not awaited or
        // returned.
        firestore.document(path).set(value)
    }

    fun setDocumentMap(
        documentId: String,
        value: Map<String, Any?>,
    ) {
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        firestore.document(path).set(value)
    }

    fun deleteDocument(documentId: String): Task<Void> {
        val path = "${userPath()}/$documentId"
        // The Task is returned, so the caller decides whether to wait for the delete or watch it
        // for failure.
        return firestore.document(path).delete()
    }

    fun listenToDocument(
        documentId: String,
        onError: (Throwable) -> Unit,
        callback: (DocumentSnapshot) -> Unit,
    ): ListenerRegistration {
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        val documentRef = firestore.document(path)
        // With EXCLUDE, changes that only touch metadata, such as a pending write being confirmed,
        // do not call back. Each event carries either an exception or a snapshot.
        return documentRef.addSnapshotListener(
            MetadataChanges.EXCLUDE,
            { snapshot, exception ->
                if (exception != null) {
                    onError(exception)
                } else if (snapshot != null) {
                    callback(snapshot)
                }
            },
        )
    }

    fun <R> listenWithMapper(
        collectionId: String,
        onError: (Throwable) -> Unit,
        mapper: (QuerySnapshot) -> R,
        query: (CollectionReference) -> Query = { it },
    ): ListenerRegistration {
        val path = "${userPath()}/$collectionId"
        val collectionRef = firestore.collection(path)
        val clientQuery = query(collectionRef)
        return clientQuery.addSnapshotListener(
            MetadataChanges.EXCLUDE,
            { snapshot, exception ->
                if (exception != null) {
                    onError(exception)
                } else if (snapshot != null) {
                    // The mapper's return value is not used, so the mapper must hand its result on
                    // itself. Its exceptions go to onError instead of escaping the listener.
                    try {
                        mapper(snapshot)
                    } catch (exception: Exception) {
                        onError(exception)
                    }
                }
            },
        )
    }

    suspend fun <R : Any> fetchQuery(
        collectionId: String,
        mapper: (QueryDocumentSnapshot) -> R?,
        source: Source,
        query: (CollectionReference) -> Query = { it },
    ): List<R> {
        val path = "${userPath()}/$collectionId"
        val collectionRef = firestore.collection(path)
        val clientQuery = query(collectionRef)
        val snapshot = clientQuery.get(source).await()

        // Documents the mapper maps to null are dropped: five documents with two nulls give three
        // results.
        return snapshot.mapNotNull(mapper)
    }

    suspend fun fetchDocument(
        documentId: String,
        source: Source,
    ): DocumentSnapshot {
        val path =
            "${userPath()}${if (documentId.isNotEmpty()) "/$documentId" else ""}"
        val documentRef = firestore.document(path)
        // With Source.CACHE, Firestore fails the read when the document is not cached.
        return documentRef.get(source).await()
    }

    fun document(documentId: String): DocumentReference {
        val path = "${userPath()}/$documentId"
        return firestore.document(path)
    }

    /**
     * The caller must commit this batch; writeBatch does its own commit.
     */
    fun newBatch(): WriteBatch = firestore.batch()

    /**
     * Reads via [action] from the cache first and returns that value if
     * [commitPredicate] accepts it. Otherwise (no value, failure or rejection)
     * reads again from the server.
     *
     * @param commitPredicate returns true if the cached value is good enough to use.
     * @param action The read to execute for the given source. Failures yield null.
     */
    suspend fun <T> runTransaction(
        commitPredicate: (T) -> Boolean,
        action: suspend (Source) -> T?,
    ): T? {
        // 1. Try reading from the cache
        val cacheValue = runCatching { action(Source.CACHE) }.getOrNull()

        // A null or failed cache read skips commitPredicate. A rejected cached value also leads to
        // the server read, and a failed server read returns null.
        if (cacheValue != null && commitPredicate(cacheValue)) {
            return cacheValue
        }

        // 2. Fall back to the server
        return runCatching { action(Source.SERVER) }.getOrNull()
    }
}
