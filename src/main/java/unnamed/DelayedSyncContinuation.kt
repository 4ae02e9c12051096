/*
 * Runs a staged sync, but only for non-empty text. It first runs SyncTask(..., 15) on the default
 * dispatcher, then waits, then runs SyncTask(..., 14) on the main dispatcher. The wait is the time
 * left until syncState.deadline when the stage is 3 or more and delayMillis has not passed the
 * deadline; otherwise it is zero. state carries that wait across suspensions, and label records
 * the step to resume at.
 */
package unnamed

class DelayedSyncContinuation(
    val text: TextState,
    val syncState: SyncState,
    val delayMillis: Long,
    completion: Continuation?,
) : SuspendLambda(2, completion), BiCallback {
    var state: Long = 0L
    var label = 0

    override fun create(value: kotlin.Any?, completion: Continuation?): Continuation {
        return DelayedSyncContinuation(text, syncState, delayMillis, completion)
    }

    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {
        return (create(p1, p2 as Continuation?) as DelayedSyncContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        val current = label
        val done = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val waitMillis: Long
        when (current) {
            0 -> {
                CoroutineResults.throwOnFailure(result)
                if (text.length() <= 0) {
                    return done
                }
                // wait out the rest of the deadline only once the stage is reached
                if (syncState.stage >= 3 && delayMillis <= syncState.deadline) {
                    // For example, a deadline of 5000 and delayMillis of 3200 give a wait of 1800
                    // ms. The condition above already keeps the difference from going negative.
                    waitMillis = Math.max(0L, syncState.deadline - delayMillis)
                    state = waitMillis
                    label = 2
                } else {
                    waitMillis = 0L
                    state = 0L
                    label = 1
                }
                if (Coroutines.withContext(DefaultDispatcher.dispatcher, SyncTask(syncState, text, null, 15), this) === suspended) {
                    return suspended
                }
            }
            // A resume at label 1 or 2 returns from the first SyncTask and still needs the delay.
            // A resume at label 3 returns from the delay itself, so the check below skips a second
            // wait.
            1, 2, 3 -> {
                waitMillis = state
                CoroutineResults.throwOnFailure(result)
            }
            4 -> {
                CoroutineResults.throwOnFailure(result)
                return done
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (current != 3) {
            state = waitMillis
            label = 3
            if (Delays.delay(waitMillis, this) === suspended) {
                return suspended
            }
        }
        // Label 4 makes the resume after the final SyncTask just rethrow any failure and finish
        // with Unit.
        state = waitMillis
        label = 4
        return if (Coroutines.withContext(MainDispatcher.dispatcher, SyncTask(syncState, text, null, 14), this) !== suspended) done else suspended
    }
}
