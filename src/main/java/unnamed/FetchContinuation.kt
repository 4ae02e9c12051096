/*
 * One suspendable lambda class handles three jobs, chosen by caseId. Case 0 collects one flow from
 * an array into a shared channel. Case 1 scrolls a PageScroller to the page for a year and month.
 * Any other id animates a ScopedUpdate toward a TargetState. receiver, first and second hold
 * untyped inputs that create and invokeSuspend cast back to that case's types. invoke makes a
 * fresh instance through create and runs it, and label records whether the single suspending call
 * has already been made.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class FetchContinuation : SuspendLambda, BiCallback {
    var label = 0
    val caseId: Int
    var receiver: kotlin.Any? = null
    val index: Int
    val first: kotlin.Any?
    val second: kotlin.Any?

    constructor(first: TargetState?, index: Int, second: AnimationConfig?, completion: Continuation?) : super(2, completion) {
        this.caseId = 2
        this.first = first
        this.index = index
        this.second = second
    }

    /**
     * General constructor for cases 0 and 1, where receiver is supplied up front rather than taken
     * from the invocation argument.
     */
    constructor(receiver: kotlin.Any?, index: Int, first: kotlin.Any?, second: kotlin.Any?, completion: Continuation?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.index = index
        this.first = first
        this.second = second
    }

    override fun create(value: kotlin.Any?, completion: Continuation?): Continuation {
        return when (caseId) {
            0 -> {
                val flows = receiver as Array<Flow>
                val remaining = first as AtomicInteger
                val channel = second as Channel
                FetchContinuation(flows, index, remaining, channel, completion, 0)
            }
            1 -> {
                val pager = receiver as PageScroller
                val years = first as YearRange
                val month = second as CalendarMonth
                FetchContinuation(pager, index, years, month, completion, 1)
            }
            else -> {
                val wrapper = FetchContinuation(first as TargetState?, index, second as AnimationConfig?, completion)
                // Only the animation case takes its receiver from the invocation argument, which
                // invokeSuspend later casts to ReceiverScope.
                wrapper.receiver = value
                wrapper
            }
        }
    }

    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?): kotlin.Any? {
        return (create(p1, p2 as Continuation?) as FetchContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val remaining = first as AtomicInteger
                val channel = second as Channel
                val state = label
                var failure: Throwable? = null
                // On a resume at label 1, a failed collection is captured rather than thrown, so
                // the countdown below still runs before the error surfaces.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineResults.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    try {
                        // Each instance collects only flows[index]. A failure while starting
                        // collection is kept in failure, so the countdown still happens.
                        val flow = (receiver as Array<Flow>)[index]
                        val collector = IndexedValueCollector(channel, index)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // the last collector to finish closes the channel
                if (remaining.decrementAndGet() == 0) {
                    channel.close(null)
                }
                // The error is rethrown only after the decrement, so a failing collector still
                // counts as finished and does not keep the channel from closing.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            1 -> {
                var outcome: kotlin.Any? = Unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val pager = receiver as PageScroller
                    // page index counted in months from the first year of the range
                    val page = (index - (first as YearRange).firstYear) * 12 + (second as CalendarMonth).month - 1
                    label = 1
                    if (PageScroller.scrollToPage(pager, page, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                var outcome: kotlin.Any? = Unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    val scope = receiver as ReceiverScope
                    val target = first as TargetState
                    val update = ScopedUpdate(scope, target, 1)
                    val spec = (second as AnimationConfig).spec
                    label = 1
                    // In this case index is not used for any lookup; it is passed straight to
                    // Animations.animate along with 0 and the config's spec.
                    if (Animations.animate(update, 0, index, spec, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
