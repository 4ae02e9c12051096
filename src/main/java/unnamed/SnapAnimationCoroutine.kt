/*
 * Hand-written state machine for a suspend lambda that moves animated state toward a target. Each
 * pass of the loop clears the continue flag, measures the delta, and either animates one step of
 * at most threshold size through bj2.p, or dispatches the whole delta when the config's c is set
 * or the distance is already under threshold. It then waits through pt3.f, whose Boolean result
 * decides whether to loop again. The fields save locals and the resume label so invokeSuspend can
 * continue after each suspension point.
 */
package unnamed

class SnapAnimationCoroutine(
    val controller: pt3,
    val animationStateRef: ir4,
    val targetRef: hr4,
    val configRef: ir4,
    val threshold: Float,
    val speed: Float,
    completion: gq0
) : cv5(2, completion), m62 {
    /**
     * running is the loop flag, and pendingResult points at the object that receives a resumed
     * Boolean. lastDuration keeps the step's duration for the wait after the animation, and state
     * is the resume label.
     */
    var running: er4? = null
    var pendingResult: er4? = null
    var lastDuration: Int = 0
    var state: Int = 0
    var scope: Any? = null
    /**
     * Each call yields a new instance with fresh state 0, carrying the same captured values and
     * the given scope.
     */
    override fun create(value: Any?, completion: gq0): gq0 {
        val coroutine = SnapAnimationCoroutine(controller, animationStateRef, targetRef, configRef, threshold, speed, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as o85, completion as gq0) as SnapAnimationCoroutine).invokeSuspend(ch6.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qr0.COROUTINE_SUSPENDED
        val flag: er4
        val receiver: o85

        // Restore the locals saved before the last suspension
        when (state) {
            0 -> {
                mm2.G(result)
                receiver = scope as o85
                flag = er4()
                flag.a = true
            }

            // States 1 and 3 resume after pt3.f. pendingResult was set to the loop flag before
            // suspending, so the resumed Boolean decides whether the loop runs again.
            1 -> {
                flag = running as er4
                receiver = scope as o85
                mm2.G(result)
                (pendingResult as er4).a = result as Boolean
            }

            // Resumes after the step animation, where pendingResult was null because the
            // animation's result is unused. If the flag is still false, it waits out the rest of
            // the 50 tick; for example, a duration of 30 waits 20.
            2 -> {
                val duration = lastDuration
                flag = running as er4
                receiver = scope as o85
                mm2.G(result)
                if (!flag.a) {
                    scope = receiver
                    running = flag
                    pendingResult = flag
                    state = 3
                    val waited = pt3.f(controller, configRef, targetRef, animationStateRef, 50L - duration, this)
                    if (waited == suspended) return suspended
                    flag.a = waited as Boolean
                }
            }

            3 -> {
                flag = running as er4
                receiver = scope as o85
                mm2.G(result)
                (pendingResult as er4).a = result as Boolean
            }

            else -> {
                // Any other label means resumption without a prior invoke.
                ul.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (!flag.a) return ch6.a

            flag.a = false

            val current = (animationStateRef.a as kh).b.value
            val positions = controller.f
            val position = positions.r(current)
            val delta = positions.v(targetRef.a, position)
            if (!(configRef.a as lt3).c) {
                val distance = positions.D(delta)
                // Written as not(<) so a NaN distance also takes the step path.
                if (!(distance < threshold)) {
                    val step = positions.E(threshold, positions.y(delta))
                    val converted = positions.F(step)
                    val handler = receiver.a
                    positions.G(handler.d(handler.k, converted, 1))
                    val nextPosition = positions.A(position, step)
                    animationStateRef.a = lj7.q(animationStateRef.a as kh, positions.n(nextPosition), 30)
                    // Duration is the distance still left after this step divided by speed,
                    // rounded by mo3.B and capped at 100. For example, 600 left at speed 4 gives
                    // 150, which is capped to 100.
                    val rawDuration = mo3.B(positions.D(positions.v(targetRef.a, nextPosition)) / speed)
                    val duration = if (rawDuration > 100) 100 else rawDuration
                    val animation = animationStateRef.a as kh
                    val targetValue = targetRef.a
                    val followUp = sf(controller, configRef, targetRef, flag, 9)
                    scope = receiver
                    running = flag
                    pendingResult = null
                    lastDuration = duration
                    state = 2
                    val targetHolder = hr4()
                    targetHolder.a = nextPosition
                    val animated = bj2.p(
                        animation,
                        positions.n(targetValue),
                        o67.H(duration, 2, ag1.c),
                        true,
                        sf(controller, targetHolder, receiver, followUp, 8),
                        this
                    )
                    // The suspension point for state 2; if bj2.p completes without suspending,
                    // execution falls through to the same wait check state 2 performs.
                    if (animated == suspended) return suspended
                    if (!flag.a) {
                        scope = receiver
                        running = flag
                        pendingResult = flag
                        state = 3
                        val waited = pt3.f(controller, configRef, targetRef, animationStateRef, 50L - duration, this)
                        if (waited == suspended) return suspended
                        flag.a = waited as Boolean
                    }
                    continue
                }
            }

            // Reached when config c is set or the distance is below threshold: the whole delta is
            // dispatched at once, then the coroutine waits the full 50.
            val converted = positions.F(delta)
            val handler = receiver.a
            positions.G(handler.d(handler.k, converted, 1))
            scope = receiver
            running = flag
            pendingResult = flag
            state = 1
            val waited = pt3.f(controller, configRef, targetRef, animationStateRef, 50L, this)
            if (waited == suspended) return suspended
            flag.a = waited as Boolean
        }
    }
}
