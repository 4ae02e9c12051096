package unnamed

/**
 * Base gesture detector implementation.
 */
internal abstract class AbstractGestureDetector(
    val pointerScope: PointerScope,
    val onGesture: BiFunction<PointerScope, Continuation2, Any?>,
    var callbacks: GestureCallbacks,
) {
    
    /** Whether a gesture is currently being awaited */
    var awaitingGesture: Boolean = false
    
    val pendingChanges = PendingChanges(7)

    /**
     * Checks if a pointer event is eligible for gesture processing.
     */
    abstract fun isEligible(event: PointerEventData): Boolean
    
    /**
     * Consumes a pointer event.
     */
    abstract fun consumeEvent(event: PointerEventData): Boolean

    /**
     * Dispatches a pointer event to the gesture detector.
     */
    fun dispatchEvent(event: PointerEventData, pass: PointerEventPass, token: Long) {
        val changesArr = event.changes

        // Stop if any change is already consumed
        for (idx in 0 until changesArr.size) {
            // If any change is already consumed, another handler has taken this event and it is
            // ignored.
            if (changesArr[idx].isConsumed) {
                return
            }
        }

        // Check eligibility
        if (!isEligible(event)) {
            return
        }

        // Initial pass while awaiting gesture
        if (pass == PointerEventPass.Initial && awaitingGesture) {
            // Consume the event
            consumeEvent(event)

            // Consume all changes
            for (k in 0 until changesArr.size) {
                // Every change is consumed here whatever consumeEvent returned.
                changesArr[k].consume()
            }
        }

        // Main pass while not awaiting gesture
        if ((pass == PointerEventPass.Main) && (!awaitingGesture)) {
            // Consume the event
            if (consumeEvent(event)) {
                // Consume all changes
                for (index in 0 until changesArr.size) {
                    changesArr[index].consume()
                }
            }
        }
    }

    /**
     * Awaits a gesture from the gesture block.
     */
    suspend fun awaitGesture(block: BiFunction<PointerScope, Continuation2, Any?>) {
        awaitingGesture = true
        // The flag is reset whether this call returns, throws or is cancelled.
        try {
            raceUntilComplete(block)
        } finally {
            awaitingGesture = false
        }
    }
}
