/*
 * Runs one of two guarded suspend blocks chosen by kind, casting the untyped owner, t and y to the
 * types that branch needs. Kind 1 runs the block under runWithTimeout(1500) unless the priority is
 * UserInput. Other kinds set the drag target, run a restartable drag, and, if the change is
 * confirmed, move to t's anchor offset.
 */
package unnamed

class InputGuardCoroutine(private val kind: Int, private val owner: Any, private val t: Any?, private val y: Function<*>) {
    suspend fun run() {
        when (kind) {
            1 -> {
                val block = y as suspend () -> Unit
                val state = t as InputPriority
                val flagController = owner as FlagController

                try {
                    if (state == InputPriority.UserInput) block()
                    else runWithTimeout(1500L) { block() }
                } finally {
                    // The flag is reset even when the block throws or times out, except under
                    // PreventUserInput.
                    if (state != InputPriority.PreventUserInput) flagController.reset()
                }
            }
            else -> (owner as SwipeAnchorState).run {
                (dragTargetState as StateHolder).value = t

                runRestartable(DragInputs(this, 2), DragBlock(y as DragBlockFunction, this, null, 6))

                if ((confirmValueChange as (Any?) -> Boolean)(t)) {
                    val offset = anchors().positionOf(t)

                    (dragPositioner as DragPositioner).dragTo(offset, (lastVelocity as FloatHolder).floatValue())

                    (currentValueState as StateHolder).value = t
                    (settledValueState as StateHolder).value = t
                }
            }
        }
    }
}
