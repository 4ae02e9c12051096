/*
 * Runs one suspending action picked by the constructor used: case 0 writes an entry's
 * "markedAsComplete" status, case 1 plays a scale animation, and case 2 hands a held value to an
 * updater and then clears it. Each constructor packs its arguments into target, payload and extra,
 * and run casts them back by caseIndex.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class ActionCoroutine3 private constructor(
	private val caseIndex: Int,
	private val flag: Boolean,
	private val target: Any?,
	private val payload: Any?,
	private val extra: Any?,
) {
	constructor(state: ValueHolder, flag: Boolean, updater: ValueUpdater?) :
		this(2, flag, null, state, updater)

	constructor(handler: ItemActionHandler, bundleId: String, entryId: String, flag: Boolean) :
		this(0, flag, handler, bundleId, entryId)

	constructor(flag: Boolean, viewModel: SwipeAnimationController, spec: AnimationSpec<Float>, reminder: ReminderBase) :
		this(1, flag, viewModel, spec, reminder)

	suspend fun run() {
		when (caseIndex) {
			0 -> (target as ItemActionHandler).repository.updateStatus(
				bundleId = payload as String,
				entryId = extra as String,
				field = "markedAsComplete",
				value = flag
			)
			1 -> {
				val viewModel = target as SwipeAnimationController
				@Suppress("UNCHECKED_CAST")
				val action = payload as AnimationSpec<Float>
				val reminder = extra as ReminderBase
				val isAnimatingOut = viewModel.isAnimatingOut
				val scaleAnimatable = viewModel.scaleAnimatable
				try {
					// With flag set, the scale restarts from 0; otherwise it animates from its
					// current value to 1.
					if (flag) {
						scaleAnimatable.snapTo(0f)
					}
					scaleAnimatable.animateTo(1f, action) { viewModel.onScaleFrame(reminder, value) }
				} finally {
					isAnimatingOut.value = false
				}
			}
			else -> {
				val holder = payload as ValueHolder
				// A null value ends the call without invoking the updater or clearing the holder.
				val value = holder.value ?: return
				val updater = extra as ValueUpdater?
				val update = if (flag) PresentValue(value) else AbsentValue(value)
				updater?.update(update)
				holder.value = null
			}
		}
	}
}
