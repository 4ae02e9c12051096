/*
 * A suspendable two-argument lambda that collects provider.events() into an EventCollector bound
 * to flow, with caseId choosing the collector's extra argument: 0 for case 0, 2 for any other id.
 * invoke builds a fresh copy through create and starts it, so each call has its own label.
 * invokeSuspend is a resumable state machine: at label 0 it starts collection and sets label 1,
 * and a resume at label 1 only rethrows a failed result before finishing.
 */
package unnamed

class CollectContinuation(
    val provider: EventSource,
    val flow: EventList,
    completion: Continuation?,
    val caseId: Int,
) : SuspendLambda(2, completion), BiCallback {
    var label = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        // Every non-zero caseId becomes 1, which gives the same behaviour because invokeSuspend
        // sends all non-zero ids through its else branch.
        return when (caseId) {
            0 -> CollectContinuation(provider, flow, completion, 0)
            else -> CollectContinuation(provider, flow, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as CollectContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        when (caseId) {
            0 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val events = provider.events()
                    val collector = EventCollector(flow, 0)
                    // label is set before collect so that, if collect suspends, the later resume
                    // enters the state-1 branch instead of starting collection again.
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val events = provider.events()
                    val collector = EventCollector(flow, 2)
                    label = 1
                    if (events.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
