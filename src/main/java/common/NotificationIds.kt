package common

import java.util.concurrent.atomic.AtomicLong

/** Ids for notifications that need one each (uploads); they count up from a base the fixed ids don't use. */
object NotificationIds {
    private val last = AtomicLong(7_000_000L)

    /**
     * Distinct across threads. The first id is 7,000,001, and counting starts there again with
     * each process.
     */
    fun next(): Long = last.incrementAndGet()
}
