/*
 * A suspend lambda with a single suspension point. When enabled, it passes its pg4 receiver, a yd1
 * condition, two zd1 handlers and block to rb2.D, then completes with ch6.a once that call
 * finishes. When not enabled, it completes at once.
 */
package unnamed

class CollectionFlowCoroutine(
    val enabled: Boolean,
    val scope: c97,
    val block: m62,
    val source: y52,
    val state: iw3,
    val dispatcher: pr0,
    val owner: iw3,
    val onFailure: w52,
    continuation: gq0?
) : cv5(2, continuation), m62 {

    var label: Int = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: gq0): gq0 {
        val coroutine = CollectionFlowCoroutine(enabled, scope, block, source, state, dispatcher, owner, onFailure, completion)
        // Stored so that invokeSuspend can read the invocation argument as its receiver.
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as pg4, p2 as gq0) as CollectionFlowCoroutine).invokeSuspend(ch6.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qr0.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                mm2.G(result)
                val receiverFlow = receiver as pg4
                if (!enabled) return ch6.a
                val condition = yd1(source, state, dispatcher, owner)
                val dispose = zd1(onFailure, owner, dispatcher, state, 0)
                // Both zd1 objects share the same captures and differ only in the final 0 or 1.
                val sink = zd1(onFailure, owner, dispatcher, state, 1)
                label = 1
                val flow = rb2.D(receiverFlow, condition, dispose, sink, block, this)
                // A direct return from rb2.D is discarded in favour of ch6.a.
                if (flow != suspended) return ch6.a
                return suspended
            }
            1 -> {
                mm2.G(result)
                return ch6.a
            }
            else -> {
                ul.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
