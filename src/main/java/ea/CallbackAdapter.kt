package ea

import com.google.firebase.firestore.QuerySnapshot
import database.DatabaseManager

/** Hands a repository query's result on to a TagsListener. */
class CallbackAdapter(val listener: DatabaseManager.TagsListener, val kind: Int) : DatabaseManager.QueryCallback {
    override fun onDocumentsAvailable(cachedQueryResults: QuerySnapshot?) {
        listener.onTagsLoaded(cachedQueryResults)
        listener.onComplete()
    }

    override fun onFailure(e: Exception?) {
        listener.onError(e?.message ?: "")
        listener.onComplete()
    }
}
