/*
 * A suspend lambda over a pointer scope that loops until a round sets its done flag, awaiting one
 * Main-pass event and then one Final-pass event per round. A round ends the loop when every change
 * passes zm2.o, when any change has c() true or passes zm2.D, when the event's c is 2, or when no
 * change with d set remains; otherwise it updates ownerRef and selectionRef. Locals are spilled
 * into fields before each await, so a resume at stage 1 or 2 continues at the matching step.
 */
package unnamed

class PriorityFetchCoroutine(
    val scope: er4,
    val ownerRef: ir4,
    val selectionRef: ir4,
    continuation: gq0?
) : nz4(continuation), m62 {

    /**
     * input holds the scope, snapshot the Main-pass event, attempt the done flag and stage the
     * pending await; all of them are written just before each suspension.
     */
    var input: Any? = null
    var snapshot: dg4? = null
    var attempt: Int = 0
    var stage: Int = 0

    override fun create(value: Any?, completion: gq0): gq0 {
        val coroutine = PriorityFetchCoroutine(scope, ownerRef, selectionRef, completion)
        coroutine.input = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as iv5, p2 as gq0) as PriorityFetchCoroutine).invokeSuspend(ch6.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = qr0.COROUTINE_SUSPENDED
        var done: Int
        var event: dg4? = null
        val pointerScope: iv5
        var pending: Any? = null
        var step: Int
        // On a resume, result holds the event awaited at that stage, so it becomes pending and the
        // loop restarts at the matching step.
        when (stage) {
            0 -> {
                mm2.G(result)
                pointerScope = input as iv5
                done = 0
                step = 0
            }
            1 -> {
                done = attempt
                pointerScope = input as iv5
                mm2.G(result)
                pending = result
                step = 1
            }
            2 -> {
                done = attempt
                event = snapshot
                pointerScope = input as iv5
                mm2.G(result)
                pending = result
                step = 2
            }
            else -> {
                ul.r("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Keeps reading main and final pass events until a change ends the gesture
        while (true) {
            when (step) {
                0 -> {
                    // done is only ever 0 or 1, so a round that set it ends the coroutine here.
                    if (done != 0) return ch6.a
                    input = pointerScope
                    snapshot = null
                    attempt = done
                    stage = 1
                    pending = pointerScope.b(eg4.Main, this)
                    if (pending === suspended) return suspended
                    step = 1
                }
                1 -> {
                    val current = pending as dg4
                    event = current
                    val changes = current.a
                    var allMatch = true
                    // An empty change list leaves allMatch true, so it also ends the loop.
                    for (index in 0 until changes.size) {
                        if (!zm2.o(changes[index] as lg4)) {
                            allMatch = false
                            break
                        }
                    }
                    if (allMatch) done = 1
                    for (index in 0 until changes.size) {
                        val change = changes[index] as lg4
                        if (change.c() || zm2.D(change, pointerScope.e.K, pointerScope.c())) {
                            done = 1
                            break
                        }
                    }
                    // This is the only exit that also sets scope.a to true.
                    if (current.c == 2) {
                        scope.a = true
                        done = 1
                    }
                    input = pointerScope
                    snapshot = current
                    attempt = done
                    stage = 2
                    // The Final pass is awaited even when done is already 1, so the ref updates
                    // below still run for this round.
                    pending = pointerScope.b(eg4.Final, this)
                    if (pending === suspended) return suspended
                    step = 2
                }
                else -> {
                    val finalChanges = (pending as dg4).a
                    for (index in 0 until finalChanges.size) {
                        if ((finalChanges[index] as lg4).c()) {
                            done = 1
                            break
                        }
                    }
                    // rb2.N tests the Main-pass event restored from snapshot, not the Final-pass
                    // one, against the a of the change held in ownerRef.
                    val tracked = rb2.N(event, (ownerRef.a as lg4).a)
                    val changes = event!!.a
                    if (tracked) {
                        var pressed: lg4? = null
                        for (index in 0 until changes.size) {
                            val change = changes[index] as lg4
                            if (change.d) {
                                pressed = change
                                break
                            }
                        }
                        // When no change has d set, the refs keep their old values and the loop
                        // ends.
                        if (pressed == null) {
                            done = 1
                            step = 0
                            continue
                        }
                        ownerRef.a = pressed
                        selectionRef.a = pressed
                    } else {
                        var match: Any? = null
                        for (index in 0 until changes.size) {
                            val change = changes[index]
                            if (kg4.a((change as lg4).a, (ownerRef.a as lg4).a)) {
                                match = change
                                break
                            }
                        }
                        // selectionRef becomes the first change whose a matches ownerRef's under
                        // kg4.a, or null when none matches; ownerRef itself is not changed.
                        selectionRef.a = match
                    }
                    step = 0
                }
            }
        }
    }
}
