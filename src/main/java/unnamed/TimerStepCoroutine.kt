/*
 * Applies one step to the controller's animatables, chosen by caseIndex: snapping scale to 1,
 * resetting the offset, or stopping one animatable.
 */
package unnamed

class TimerStepCoroutine
	(private val viewModel: SwipeAnimationController, private val caseIndex: Int) {
	suspend fun run() {
		when (caseIndex) {
			0 -> viewModel.scaleAnimatable.snapTo(1f)
			1 -> {
				viewModel.offsetAnimatable.snapTo(SwipeOffset(0L))
				viewModel.setOffset(0L)
				viewModel.isAnimatingIn.value = false
			}
			2 -> viewModel.offsetAnimatable.stop()
			else -> viewModel.scaleAnimatable.stop()
		}
	}
}
