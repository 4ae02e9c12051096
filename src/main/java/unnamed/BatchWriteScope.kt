package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Collects writes to documents under the user's root ([resolve] turns a relative path into a
 * reference) and commits them together as one batch.
 */
class BatchWriteScope(val resolve: (String) -> DocumentReference) {
    /**
     * A Firestore batch can be committed only once, so each commit needs a new scope.
     */
    private val batch = FirebaseFirestore.getInstance().batch()

    /**
     * Suspends until the commit ends; a failed commit throws here.
     */
    suspend fun commit() {
        batch.commit().await()
    }
}
