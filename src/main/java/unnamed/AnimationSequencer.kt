/*
 * Plays scroll requests as a chain of short tween animations inside one launched loop. enqueue
 * first checks that the target can scroll in the requested direction. It then starts the loop job
 * if none is active and offers the request to a conflated channel. The loop replays the latest
 * request until it receives STOP, finds no request, or the target can no longer scroll that way.
 * cancelJob sends STOP and then cancels and joins the job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimationSequencer(val sourceState: ScrollTarget, val scope: CoroutineScope, val animationType: () -> Number) {
    var job: Job? = null
    val channel = Channel<ScrollRequest>(Channel.CONFLATED)

    suspend fun animateLoop() {
        var currValue: ScrollRequest? = null

        while (true) {
            // A newer request replaces the one being played
            channel.tryReceive().getOrNull()?.let { currValue = it }
            val request = currValue
            if (request == null || request == ScrollRequest.STOP) return

            val dir = request.direction
            val speed = request.speed
            val dx = request.dx
            val cleanup = request.cleanup
            val distancePerMillis = animationType().toFloat() * speed / 1000f
            cleanup()

            val canContinueAnimation = when (dir) {
                ScrollDirection.BACKWARD -> sourceState.canScrollBackward()
                ScrollDirection.FORWARD -> sourceState.canScrollForward()
            }

            if (!canContinueAnimation) return

            var dx1 = dx().toFloat()

            // When there is nothing to scroll, the loop waits 100 and polls again.
            if (dx1 <= 0f) delay(100) else {
                val frames = dx1 / distancePerMillis
                // The step length is dx divided by distancePerMillis, clamped to 1..100. For
                // example, dx 50 at 0.2 per unit gives 250, which is cut to 100.
                val duration = frames.toLong().coerceIn(1L, 100L)

                // Scales the distance to fit the clamped length, so the speed stays the same. In
                // the example above, 50 becomes 50 × 100 / 250 = 20.
                dx1 *= duration / frames

                dx1 = when (dir) {
                    ScrollDirection.BACKWARD -> -dx1
                    ScrollDirection.FORWARD -> dx1
                }

                animateScroll(sourceState, dx1, tweenSpec(duration.toInt(), 2, ScrollEasing.DEFAULT))
            }
        }
    }

    fun enqueue(dir: ScrollDirection, speed: Float, dx: () -> Number, cleanup: suspend () -> Unit): Boolean {
        val canPotentiallyStartAnimation = when (dir) {
            ScrollDirection.BACKWARD -> sourceState.canScrollBackward()
            ScrollDirection.FORWARD -> sourceState.canScrollForward()
        }

        if (!canPotentiallyStartAnimation) return false

        if (job?.isActive != true) job = scope.launch { animateLoop() }

        val value = ScrollRequest(dir, speed, dx, cleanup)
        channel.trySend(value)

        return true
    }

    suspend fun cancelJob() {
        channel.send(ScrollRequest.STOP)
        job?.cancelAndJoin()
        job = null
    }
}
