/*
 * Animates a list scroll to an item index plus an extra offset. It records the resolved target as
 * pending, jumps near the target first when it lies far outside the visible range, then measures
 * the remaining distance and animates scrollBy across it.
 */
package unnamed

import kotlin.math.abs

/**
 * @param state the state of the scrollable
 * @param index the target index to scroll to
 * @param offset the additional scroll offset to scroll to
 * @param animationSpec animation specification
 */
internal class ScrollToItemAnimation(
    private val state: ListScrollState,
    private val index: Int,
    private val offset: Float,
    private val animationSpec: ScrollAnimationSpec,
) {
    suspend operator fun invoke(scope: ListScrollScope) {
        val scroller = ItemScrollScope(scope, state, 2)
        val targetIndex = index

        val scrollMarker = ScrollToItemDefaults.marker
        val resolvedIndex = state.resolveIndex(targetIndex)
        state.pendingScrollIndex.setValue(resolvedIndex)
        val isForward = targetIndex > state.firstVisibleItemIndex
        // This is the count of currently visible items; for example, first visible 10 and last
        // visible 14 give 5.
        val averageSize = scroller.lastVisibleIndex() - state.firstVisibleItemIndex + 1
        if (
            (isForward && targetIndex > scroller.lastVisibleIndex()) ||
            (!isForward && targetIndex < state.firstVisibleItemIndex)
        ) {
            // Jumps only when the target is off-screen and at least 3 items away. Forward example:
            // target 40, first visible 10, size 5 gives a jump to 35, never before the first
            // visible item.
            if (abs(targetIndex - state.firstVisibleItemIndex) >= 3) {
                val startThreeQuartersIndex =
                    if (isForward) {
                        (targetIndex - averageSize).coerceAtLeast(state.firstVisibleItemIndex)
                    } else {
                        (targetIndex + averageSize).coerceAtMost(state.firstVisibleItemIndex)
                    }
                scroller.jumpToItem(startThreeQuartersIndex)
            }
        }

        // Distance is measured after any jump, from the new position.
        val targetItemOffset = scroller.distanceToItem(targetIndex)
        val targetOffset = targetItemOffset + offset
        var previousValue = 0f
        // Animated values are cumulative, so scrollBy receives only the delta, and previousValue
        // advances by what was actually consumed.
        animateValue(targetOffset, animationSpec) { value, _ ->
            previousValue += scroller.scrollBy(value - previousValue)
        }
    }
}
