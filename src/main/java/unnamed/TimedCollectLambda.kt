/*
 * On a press, runs the callback in a scope with the packed position and the tracker, and a null
 * tracker does nothing.
 */
package unnamed

class TimedCollectLambda(
    private val timeProvider: InteractionTracker?,
    private val callback: PressHandler
) {
    suspend operator fun invoke(scope: PressScope, position: PointerPosition) {
        timeProvider?.let { source ->
            ScopeRunner.runInScope {
                callback.handlePress(scope, position.packed, source)
            }
        }
    }
}
