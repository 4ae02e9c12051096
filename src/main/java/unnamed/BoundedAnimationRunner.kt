/*
 * Starts an animation on a controller from `initialValue` and runs it toward
 * `animationSpec.target` with a timeout and a per-frame callback. It returns a RunResult that says
 * whether a bound was hit or the run finished. The class is a suspend-lambda state machine. In
 * case 0 it sets up the run and calls `runAnimation`. If that suspends, the resumption re-enters
 * with `caseIndex` 1, which only rethrows a failure. Both paths then reach the common tail that
 * builds the result. Every path that ends normally or by CancellationException calls
 * `endAnimation` on the controller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class BoundedAnimationRunner(
    val controller: AnimationController,
    val initialValue: Any?,
    val animationSpec: TargetAnimation,
    val timeoutMillis: Long,
    val onFrame: ((Any?) -> Unit)?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Set in case 0 before the possible suspension, so that the tail can still read the run state
     * and the bound flag after resumption.
     */
    lateinit var state: AnimationRunState
    lateinit var boundReached: BoundFlag
    /**
     * 0 means not started and 1 means `runAnimation` has been called; any other value throws.
     */
    var caseIndex: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val animation = this.animationSpec
        val controller = this.controller
        when (caseIndex) {
            0 -> {
                result.throwOnFailure()
                try {
                    // The initial value is written into the controller's own run state before it
                    // is copied, so the copy passed to `runAnimation` starts from that value.
                    controller.runState.vector = controller.converter.toVector.invoke(initialValue) as ValueVector
                    controller.targetValue.value = animation.target
                    controller.isRunning.value = true
                    val runState = copyRunState(controller.runState, null, 23)
                    val flag = BoundFlag()
                    val frameCallback = FrameCallback(controller, runState, onFrame, flag, 0)
                    this.state = runState
                    this.boundReached = flag
                    // Must be set before `runAnimation` is called, because if it suspends, the
                    // resume call has to land in case 1 rather than repeat the setup.
                    this.caseIndex = 1
                    val animationResult = runAnimation(runState, animation, timeoutMillis, frameCallback, this)
                    if (animationResult == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    controller.endAnimation()
                    throw e
                }
            }
            1 -> {
                try {
                    result.throwOnFailure()
                } catch (e: CancellationException) {
                    controller.endAnimation()
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // The FrameCallback shares this flag; if it is set during the run, the result reports
            // BoundReached, otherwise Finished.
            val reason = if (boundReached.reached) {
                FinishReason.BoundReached
            } else {
                FinishReason.Finished
            }
            controller.endAnimation()
            return RunResult(state, reason)
        } catch (e: CancellationException) {
            controller.endAnimation()
            throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BoundedAnimationRunner(
            controller,
            initialValue,
            animationSpec,
            timeoutMillis,
            onFrame,
            completion as Continuation<Any?>
        )
    }

    /**
     * Builds a fresh runner bound to the given completion and starts it at case 0 with a Unit
     * result.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as BoundedAnimationRunner).invokeSuspend(Result.success(Unit))
    }
}
