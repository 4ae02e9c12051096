package unnamed

import com.google.firebase.firestore.WriteBatch
import kotlinx.coroutines.tasks.await

class TaskBatcher<T : WriteBatch>(val factory: () -> T) {
    var count = 0
    var index = 0
    val items = ArrayList<T>()

    // Moves on to a fresh item once the current one has been used 499 times
    fun withNextItem(use: (T) -> Unit) {
        // The first item is made lazily, so awaitTasks commits nothing when withNextItem was never
        // called.
        if (items.isEmpty()) items.add(factory())
        count++
        use(items[index])
        // Each item takes at most 499 uses; the 500th call lands on a new item.
        if (count == 499) {
            items.add(factory())
            index++
            count = 0
        }
    }

    suspend fun awaitTasks() {
        for (it in items) {
            it.commit().await()
        }
    }
}
