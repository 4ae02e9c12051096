/*
 * A suspendable no-argument lambda that makes one repository call chosen by caseId: refresh for 0,
 * reload with the current reloadFlag value for 1, and refreshTags(false) for any other id. invoke
 * creates a fresh copy through create and runs it. At label 0 it makes the call and moves to 1,
 * and a resume at label 1 only rethrows a failure.
 */
package unnamed

class RefreshContinuation(
    val repository: WishlistRepository,
    completion: Continuation?,
    val caseId: Int,
) : SuspendLambda(1, completion), ClickCallback {
    var label = 0

    override fun create(completion: Continuation?): Continuation {
        // Ids above 2 are reduced to 2, which invokeSuspend handles in the same else branch
        // anyway.
        return when (caseId) {
            0 -> RefreshContinuation(repository, completion, 0)
            1 -> RefreshContinuation(repository, completion, 1)
            else -> RefreshContinuation(repository, completion, 2)
        }
    }

    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        return (create(p1 as Continuation?) as RefreshContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        var outcome: kotlin.Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        // caseId picks the repository call; each case returns the suspended marker if its call suspends.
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
                    // label moves to 1 before the call so that a resume lands in the state-1
                    // branch instead of starting another refresh.
                    label = 1
                    // The result of refresh is checked for suspension before the body completes.
                    if (repository.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
            }
            1 -> {
                if (state != 0) {
                    if (state == 1) {
                        CoroutineResults.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineResults.throwOnFailure(result)
                    // The flag is read when the lambda starts, not when reload resumes, and the
                    // cast requires reloadFlag to hold a Boolean.
                    val flag = repository.reloadFlag.getValue() as Boolean
                    label = 1
                    if (repository.reload(flag, this) === suspended) {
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
                    label = 1
                    // false is a fixed argument here; this case takes no input of its own beyond
                    // the repository.
                    if (repository.refreshTags(false, this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
