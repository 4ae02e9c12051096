/*
 * Runs one of three suspending bodies as a resumable state machine chosen by mode: 0 calls a
 * handler node's function with the scope and a velocity built from startTime, 1 animates an offset
 * toward startTime and reports completion, and 2 runs a delayed text sync on a background
 * dispatcher. invoke builds a fresh copy through create and starts it. invokeSuspend runs the
 * first step and returns the suspended marker if the callee suspended. On resume with resumeLabel
 * 1 it only checks the result for failure before finishing.
 */
package unnamed

import android.text.Editable

class SuspendLambdaTask(
    var receiver: Any?,
    val startTime: Long,
    val payload: Any?,
    completion: Continuation2?,
    val mode: Int
) : ContinuationBase(2, completion), BinaryFunction {

    /**
     * Holds 0 before the first step and 1 once the suspending call has started; any other value on
     * resume is treated as an illegal state.
     */
    var resumeLabel: Int = 0

    constructor(payload: HandlerNode, startTime: Long, completion: Continuation2?) : this(
        mode = 0,
        startTime = startTime,
        receiver = null,
        payload = payload,
        completion = completion
    )

    /**
     * Each mode returns a new task with the same startTime and payload; only mode 0 takes obj as
     * its receiver, while modes 1 and 2 keep this task's receiver.
     */
    override fun create(obj: Any?, completion: Continuation2?): Continuation2 {
        return when (mode) {
            0 -> {
                val instance = SuspendLambdaTask(payload as HandlerNode, startTime, completion)
                instance.receiver = obj
                instance
            }
            1 -> {
                SuspendLambdaTask(
                    mode = 1,
                    startTime = startTime,
                    receiver = receiver as OffsetAnimationState,
                    payload = payload as OffsetAnimationNode,
                    completion = completion
                )
            }
            else -> {
                SuspendLambdaTask(
                    mode = 2,
                    startTime = startTime,
                    receiver = receiver as TextSyncTarget,
                    payload = payload as Editable,
                    completion = completion
                )
            }
        }
    }

    /**
     * p1 must be a TaskScope, and it becomes the receiver only in mode 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation2?) as SuspendLambdaTask).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED
        
        when (mode) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val scope = receiver as TaskScope
                        val function3 = (payload as HandlerNode).handler
                        val velocity = PackedVelocity(startTime)
                        // The label is set before the call so that a suspended call resumes in
                        // branch 1 instead of running the handler again.
                        resumeLabel = 1
                        if (function3.call(scope, velocity, this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwIfFailure(result)
                    else -> {
                        Coroutines.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                val node = payload as OffsetAnimationNode
                val state = receiver as OffsetAnimationState
                val outcome: AnimationOutcome
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val animator = state.animator
                        val target = PackedOffset(startTime)
                        val spec = node.animationSpec
                        resumeLabel = 1
                        // If the animation returns without suspending, the outcome is taken here
                        // directly; after a suspension it arrives as result in branch 1.
                        val animationResult = OffsetAnimator.animateTo(animator, target, spec, null, null, this, 12)
                        if (animationResult === coroutine_suspended) {
                            return coroutine_suspended
                        }
                        outcome = animationResult as AnimationOutcome
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                        outcome = result as AnimationOutcome
                    }
                    else -> {
                        Coroutines.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // onFinished runs only when the animation ended as Finished, receiving the state's
                // current offset and the end value; any other end reason skips it.
                if (outcome.endReason == EndReason.Finished) {
                    val m = node.onFinished
                    if (m != null) {
                        m.invoke(PackedOffset(state.offset), outcome.endState.valueState.value)
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                when (resumeLabel) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val syncTarget = receiver as TextSyncTarget
                        val content = payload
                        val editable = content as RichEditable
                        resumeLabel = 1
                        // The sync work runs on the background dispatcher, and this task resumes
                        // at label 1 once that work completes.
                        if (CoroutineBuilders.withContext(DispatcherPool.background, DelayedSyncContinuation(editable, syncTarget, startTime, null), this) === coroutine_suspended) {
                            return coroutine_suspended
                        }
                    }
                    1 -> ResultUtils.throwIfFailure(result)
                    else -> {
                        Coroutines.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
