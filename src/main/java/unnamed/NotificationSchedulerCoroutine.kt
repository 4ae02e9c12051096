/*
 * Runs one scheduling pass and reports through the callbacks: onTime receives the value taken from
 * the looked-up result, then onFailure if scheduling does not complete or the coroutine is
 * cancelled, otherwise onSuccess after the qualifying changes are applied.
 */
package unnamed

import java.util.concurrent.CancellationException

class NotificationSchedulerCoroutine(
    val onTime: (y24) -> Unit,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val onSchedule: ou3
) {
    suspend fun run(scope: iv5) {
        try {
            val down = fy5.b(scope)
            // A null result ends the run without calling any callback.
            val labelAndDelayResult = rb2.r(scope, down.a) ?: return
            this.onTime(y24(labelAndDelayResult.c))
            val didComplete = rb2.F(scope, labelAndDelayResult.a, dc1(this.onSchedule, 1))
            if (!didComplete) {
                this.onFailure()
                return
            }
            val changes = scope.e.F.a
            for (i in 0 until changes.size) {
                val dayTimeLookup = changes[i]
                if (zm2.n(dayTimeLookup)) {
                    dayTimeLookup.a()
                }
            }
            this.onSuccess()
        } catch (e: CancellationException) {
            this.onFailure()
            // Rethrown so cancellation still propagates after onFailure has run.
            throw e
        }
    }
}
