/*
 * A suspend lambda compiled into a resumable state machine, where kind chooses which of three
 * suspending calls to make on owner, each keyed by owner.l.b and using in5.CACHE. create copies
 * owner and kind into a fresh instance for every invocation, and invoke runs that copy from label
 * 0. Each kind suspends at most once: label 0 starts the call, label 1 returns whatever the resume
 * delivered, and any other label reports a resume before invoke.
 */
package unnamed

class BatchFetchCoroutine(
    val owner: bk1,
    continuation: gq0?,
    val kind: Int
) : cv5(2, continuation), m62 {

    var label: Int = 0

    override fun create(value: Any?, completion: gq0): gq0 {
        return when (kind) {
            // Any kind other than 0 or 1 becomes 2, which matches the else branch in
            // invokeSuspend.
            0 -> BatchFetchCoroutine(owner, completion, 0)
            1 -> BatchFetchCoroutine(owner, completion, 1)
            else -> BatchFetchCoroutine(owner, completion, 2)
        }
    }

    /**
     * The first argument is cast but not stored, because no branch reads it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as pr0, p2 as gq0) as BatchFetchCoroutine).invokeSuspend(ch6.a)

    override fun invokeSuspend(result: Any?): Any? {
        val policy = in5.CACHE
        val suspended = qr0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        mm2.G(result)
                        val entries = owner.d
                        val bundleId = owner.l.b
                        // label is advanced before the call, so a resume after suspension enters
                        // the label 1 branch instead of starting the call again.
                        label = 1
                        val fetch = nk1.d(entries, bundleId, policy, this, 4)
                        // Both branches return the same value, either a direct result or the
                        // suspension marker that tells the caller to wait.
                        if (fetch != suspended) return fetch
                        return suspended
                    }
                    1 -> {
                        mm2.G(result)
                        return result
                    }
                    else -> {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        mm2.G(result)
                        val fetch = owner.e
                        val bundleId = owner.l.b
                        label = 1
                        val columns = o84(20)
                        val calendar = yv(bundleId, 12)
                        // This kind goes through owner.e.b cast to yw1 and passes the string
                        // "reminders" itself instead of an owner field.
                        val watch = (fetch.b as yw1).f("reminders", columns, in5.CACHE, calendar, this)
                        if (watch != suspended) return watch
                        return suspended
                    }
                    1 -> {
                        mm2.G(result)
                        return result
                    }
                    else -> {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        mm2.G(result)
                        val source = owner.c
                        val bundleId = owner.l.b
                        label = 1
                        val emit = source.a(bundleId, policy, this)
                        if (emit != suspended) return emit
                        return suspended
                    }
                    1 -> {
                        mm2.G(result)
                        return result
                    }
                    else -> {
                        ul.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
