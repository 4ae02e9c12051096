/*
 * Tracks a transform gesture's state and its target and live transform values, and animates
 * between them. settle snapshots the targets, reads live values from mutatorQueue, and drives five
 * lazily created animatables. Only from MutatingPendingCatchUp does it then pass through
 * MutatingCatchingUp to Mutating, animating towards the live values on the way.
 */
package unnamed

class GestureTransformState {
    private val state = TokenFactory.createState(GestureState.Idle)
    var serviceHandle: TransformHandle? = null
    val mutatorQueue = MutatorQueue(3)
    var spring: SpringMotion? = null
    var decay: DecayMotion? = null
    var mutator: ResultHandler? = null

    val startTime: Long = FrameClock.now()
    var panOffset: Long = 0L
    var zoomX = 1f
    var zoomY = 1f
    var pivot = PackedFloats.pack(0.5f, 0.5f)
    var offset: Long = 0L
    var targetScaleX = 1f
    var targetScaleY = 1f
    var targetOffset: Long = 0L
    var targetRotation: Long = 0L
    var targetPivot = PackedFloats.pack(0.5f, 0.5f)
    var scaleX = 1f
    var scaleY = 1f
    var rotation: Long = 0L
    var rotationPivot = PackedFloats.pack(0.5f, 0.5f)

    /**
     * NONE means first access is not synchronized, so each instance is built only once if it is
     * first read from one thread.
     */
    private val zoomAnimatable by lazy(LazyThreadSafetyMode.NONE) { AnimatableValue.create(1f) }
    private val panAnimatable by lazy(LazyThreadSafetyMode.NONE) { AnimatableValue.create(1f) }
    private val rotationAnimatable by lazy(LazyThreadSafetyMode.NONE) { AnimatableValue.create(PositionValue(0L)) }
    private val flingAnimatable by lazy(LazyThreadSafetyMode.NONE) { AnimatableValue.create(TintValue(0L)) }
    private val scaleAnimatable by lazy(LazyThreadSafetyMode.NONE) { AnimatableValue.create(OriginValue(PackedFloats.pack(0.5f, 0.5f))) }

    val isHandoff: Boolean get() = state.value == GestureState.Handoff

    /**
     * True for any of the three mutating states, including the two catch-up phases.
     */
    val isMutating: Boolean get() = state.value == GestureState.MutatingPendingCatchUp ||
            state.value == GestureState.MutatingCatchingUp ||
            state.value == GestureState.Mutating

    // Animates towards the snapshotted targets, then finishes a pending catch-up.
    suspend fun settle() {
        // Copied into locals first, so writes to the target fields while the animate calls suspend
        // do not change what this pass animates towards.
        val startScaleX = targetScaleX
        val startScaleY = targetScaleY
        val startOffset = targetOffset
        val startRotation = targetRotation
        val startPivot = targetPivot

        // Each live value falls back to identity when the queue has none: scale 1f, rotation 0L,
        // pivot centred at (0.5, 0.5).
        scaleX = if (mutatorQueue.hasScaleX()) mutatorQueue.scaleXState.floatValue() else 1f
        scaleY = if (mutatorQueue.hasScaleY()) mutatorQueue.scaleYState.floatValue() else 1f
        rotation = if (mutatorQueue.hasRotation()) mutatorQueue.rotationState.value.packed else 0L
        rotationPivot = if (mutatorQueue.pivotSetState.value) mutatorQueue.pivotState.value.packed else PackedFloats.pack(0.5f, 0.5f)

        zoomAnimatable.animate(startScaleX)
        panAnimatable.animate(startScaleY)
        rotationAnimatable.animate(PositionValue(startOffset))
        flingAnimatable.animate(TintValue(startRotation))
        scaleAnimatable.animate(OriginValue(startPivot))

        if (getState() != GestureState.MutatingPendingCatchUp) return
        state.value = GestureState.MutatingCatchingUp
        ScopeRunner.runInScope {
            zoomAnimatable.animate(scaleX)
            panAnimatable.animate(scaleY)
            flingAnimatable.animate(TintValue(rotation))
            scaleAnimatable.animate(OriginValue(rotationPivot))
        }
        // The state can change while the catch-up block suspends, so it is promoted to Mutating
        // only if nothing else moved it away from MutatingCatchingUp.
        if (getState() == GestureState.MutatingCatchingUp) {
            state.value = GestureState.Mutating
        }
    }

    fun getState(): GestureState = state.value
}
