package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryFlow<T>(
    val upstream: Flow<T>,
    val retries: Int
) : Flow<T> {
    override suspend fun collect(sy: FlowCollector<T>) {
        val token = Any()
        try {
            // A fresh token per collect lets nested RetryFlows tell their own abort from an outer
            // one.
            upstream.collect(LimitCollector(IntHolder(), retries, sy, token))
        } catch (h1: FlowAbort) {
            // Only an abort raised for this collection's own token ends it quietly
            if (h1.owner !== token) throw h1
        }
    }
}
