/*
 * Runs one of three suspend actions on a DataStoreEngine, chosen by kind: 0 signals that a
 * collector started, 1 waits for initialization and then collects conflated coordinator updates,
 * and any other kind initializes the engine and reads data.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

class ActionCoroutine(private val kind: Int, private val owner: DataStoreEngine) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            owner.onCollectorStart()
            Unit
        }
        1 -> {
            (owner.initRunner.completion as CompletionSignal).await()
            owner.coordinator().updates
                .conflate()
                .collect(StoreUpdateCollector(owner, 4))
        }
        else -> {
            val p = owner.cache

            // A final state is handed back without reading again
            if (p.currentValue() is FinalState) return p.currentValue()

            try {
                owner.initialize()
            } catch (e: Throwable) {
                // A failed initialization is returned as a ReadFailure value instead of being
                // thrown, so readData never runs.
                return ReadFailure(-1, e)
            }

            owner.readData(false)
        }
    }
}
