/*
 * Wraps suspending actions in a shared lock: withLock waits for it and releases it after the
 * action, even when the action throws, while withTryLock never waits.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs suspending tasks under a shared lock and exposes an atomic counter.
 */
class SerializedTaskRunner(s: String?) {
    val mutex = TaskLock()
    val activeCount = AtomicBox(3)
    val taskQueue = BufferedQueue(QueueConfig(2, null, 4), 1)

    fun getCount(): Int? {
        return (this.activeCount.value as AtomicInteger).get()
    }

    suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * The action is told whether the lock was taken and runs either way; only a lock that was
     * taken is released.
     */
    suspend fun <T> withTryLock(action: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
