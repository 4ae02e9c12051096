/*
 * One suspend function object whose behaviour is chosen by label, with the generic fields
 * reinterpreted per branch. scroll is a packed Long passed to Offset, IntOffset or TextRange
 * depending on the branch. The constructors either fix the label (4 for gesture dispatch, 6 for
 * selection suggestion) or take it from the caller. Branches emit press interactions, animate item
 * placement, classify text, animate an axis scroll, dispatch a queued gesture event and apply a
 * suggested text selection. arg is used only where a branch needs its receiver, such as a
 * classifier or scroll scope.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntOffset
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** Suspend body shared by several coroutine blocks; [label] selects which one runs. */
internal class SuspendLambda2 private constructor(
    val label: Int,
    val scroll: Long,
    val accumulator: Any?,
    val spec: Any?,
    val closure: Any?
) : suspend (Any?) -> Unit {

    /**
     * Stores the node in closure, the queue as accumulator and the event as spec.
     */
    constructor(node: GestureNode, scroll: Long, queue: GestureEventQueue, event: GestureEvent) :
        this(4, scroll, queue, event, node)

    /**
     * This constructor and the next store identical fields and differ only in where the Long sits
     * in the argument list.
     */
    constructor(accumulator: Any?, scroll: Long, spec: Any?, label: Int) :
        this(label, scroll, accumulator, spec, null)

    constructor(accumulator: Any?, spec: Any?, scroll: Long, label: Int) :
        this(label, scroll, accumulator, spec, null)

    /**
     * Fixes label 6, storing the text as accumulator and the controller as spec.
     */
    constructor(
        source: TextClassificationSource,
        text: CharSequence,
        scroll: Long,
        controller: TextSelectionController
    ) : this(6, scroll, text, controller, source)

    override suspend fun invoke(arg: Any?) {
        when (label) {
            0 -> {
                val interactionSource = spec as MutableInteractionSource
                (accumulator as Job).join()
                // Runs only after the job completes, then emits a press immediately followed by
                // its release.
                val press = PressInteraction.Press(Offset(scroll))
                val release = PressInteraction.Release(press)
                interactionSource.emit(press)
                interactionSource.emit(release)
            }

            1 -> {
                val item = accumulator as ItemPlacementAnimator
                val animation = item.placementAnimation
                try {
                    val wasRunning = animation.isRunning
                    var animationSpec = spec as FiniteAnimationSpec<IntOffset>
                    // When an animation is already running, a non-spring spec is swapped for the
                    // interruption spec, while a spring spec is kept.
                    if (wasRunning && animationSpec !is SpringSpec<*>) {
                        animationSpec = PlacementAnimationDefaults.interruptionSpec
                    }
                    // A running animation continues from its current value; only an idle one first
                    // snaps to the offset and notifies placement change.
                    if (!animation.isRunning) {
                        animation.snapTo(IntOffset(scroll))
                        item.onPlacementChanged.invoke()
                    }
                    // After a snap, the value equals IntOffset(scroll), so the target is the zero
                    // offset; when running, the target is the current value shifted back by that
                    // offset.
                    val target = animation.value - IntOffset(scroll)
                    animation.animateTo(target, animationSpec, block = PlacementDeltaUpdate(item, target))
                    // Reached only on normal completion; a cancellation skips these flag resets.
                    item.animationInProgress.value = false
                    item.isAnimatingIn = false
                } catch (e: CancellationException) {
                    // A cancelled placement animation is simply dropped.
                }
            }

            2 -> {
                val helper = accumulator as TextClassificationHelper
                val text = spec as CharSequence
                helper.classify(text, scroll, arg as TextClassifier)
            }

            3 -> {
                val scroller = accumulator as AxisScroller
                val scope = arg as AxisScrollScope
                // The FloatRef passed as spec is shared with ScrollStep, so each step can read the
                // value left by the previous one.
                val target = scroller.axisValue(scroll)
                val previousValue = spec as Ref.FloatRef
                ValueAnimations.animate(target, null, ScrollStep(previousValue, scroller, scope))
            }

            4 -> {
                val node = closure as GestureNode
                // onStart is optional; the event is dispatched whether or not it is set.
                node.onStart?.invoke(Offset(scroll))
                (accumulator as GestureEventQueue).dispatch(spec as GestureEvent)
            }

            5 -> {
                val interactionSource = spec as MutableInteractionSource?
                val pressState = accumulator as MutableState<PressInteraction.Press?>
                // Any outstanding press is cancelled before the new one, so at most one press is
                // tracked; a null source still updates the state.
                val previous = pressState.value
                if (previous != null) {
                    val cancel = PressInteraction.Cancel(previous)
                    interactionSource?.emit(cancel)
                    pressState.value = null
                }
                val press = PressInteraction.Press(Offset(scroll))
                interactionSource?.emit(press)
                pressState.value = press
            }

            6 -> {
                val text = accumulator as CharSequence
                val controller = spec as TextSelectionController
                val fieldState = controller.fieldState
                val selection = TextRange(scroll)
                val helper = closure as TextClassificationHelper
                // Empty text or a collapsed selection needs no suggestion, so no classification
                // call is made.
                val suggested: TextRange? = if (text.length == 0 || selection.collapsed) {
                    null
                } else {
                    val task = SuggestSelectionTask(text, selection, helper, null)
                    withContext(helper.context, ClassificationCall(helper, task, null))
                }
                if (!controller.skipSuggestions && suggested != null) {
                    // The field may have changed while suspended, so the suggestion applies only
                    // if text and selection still match the request and the suggestion differs.
                    if (fieldState.currentValue().text == text &&
                        fieldState.currentValue().selection == selection &&
                        suggested != fieldState.currentValue().selection
                    ) {
                        fieldState.applySelection(suggested)
                    }
                }
            }

            else -> {
                // Covers every label outside 0–6. Like branch 5 it cancels any tracked press
                // first, but here the press is tracked on the controller and the source is
                // non-null.
                val interactionSource = spec as MutableInteractionSource
                val controller = accumulator as TextSelectionController
                val previous = controller.pressInteraction
                if (previous != null) {
                    interactionSource.emit(PressInteraction.Cancel(previous))
                    controller.pressInteraction = null
                }
                val press = PressInteraction.Press(Offset(scroll))
                interactionSource.emit(press)
                controller.pressInteraction = press
            }
        }
    }
}
