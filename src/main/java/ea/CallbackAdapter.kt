package ea

import com.google.firebase.firestore.QuerySnapshot
import database.DatabaseManager

/**
 * Turns a query's outcome into a [DatabaseManager.TagsListener]'s calls: the tags (or the error),
 * then onComplete. [kind] names the caller's request (1: the reading screen's tags).
 */
class CallbackAdapter(val listener: DatabaseManager.TagsListener, val kind: Int) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) {
        listener.onTagsLoaded(cachedQueryResults)
        listener.onComplete()
    }

    override fun onFailure(errorCode: Int, stackTrace: String?) {
        listener.onError(stackTrace ?: "tags failed to load ($errorCode)")
        listener.onComplete()
    }
}
