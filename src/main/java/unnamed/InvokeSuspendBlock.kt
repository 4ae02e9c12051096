/*
 * Adapts a block that takes a Continuation into a two-argument suspend lambda. The CoroutineScope
 * argument is ignored. `invoke` makes a fresh copy bound to the given completion and starts it.
 * `invokeSuspend` first calls the block with itself as the continuation; if the block suspends,
 * the resume arrives with `label` 1, rethrows any failure and returns Unit. The two `mode`
 * branches behave identically throughout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

internal class InvokeSuspendBlock(
    val block: (Continuation<Any?>) -> Any?,
    completion: Continuation<Any?>?,
    val mode: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the block runs and 1 after; any other value makes a resume throw.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Mode 0 stays 0 and every other mode becomes 1 in the copy.
        return when (mode) {
            0 -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 0)
            else -> InvokeSuspendBlock(block, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (mode) {
            0 -> (create(p1, p2) as InvokeSuspendBlock).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2) as InvokeSuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    // Set before the block is called, so that a resume after suspension takes the
                    // label-1 branch instead of running the block again.
                    label = 1
                    if (block(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (block(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }

}
