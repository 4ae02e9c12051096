package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import boardselector.ColumnOption
import com.wellanix.noted.views.BoardSelector

/**
 * Touches of a BoardSelector: a touch starts the fading highlight, a tap selects the column under
 * it (and slides the track there), a long press tells the long-click listener which column.
 */
class BoardGestureListener(private val selector: BoardSelector) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        selector.touchCircle.position = e.x
        selector.touchCircle.visible = true
        val animator = BoardSelector.touchAnimatorFor(selector)
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        animator.addUpdateListener {
            selector.touchProgress = it.animatedValue as Float
            if (selector.touchProgress >= 1f) selector.touchCircle.visible = false
            selector.invalidate()
        }
        animator.start()
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val (option, center) = optionAt(e.x) ?: return false
        val previous = selector.getSelectedOption()
        if (option === previous) return true
        previous?.selected = false
        selector.previousSelectedOption = previous
        option.selected = true
        selector.indicatorEnd = center
        selector.boardSelectorListener?.onSelectionChanged(option.key, 1, option)
        BoardSelector.animateSelection(selector, option)
        selector.requestLayout()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        optionAt(e.x)?.let { (option, _) -> selector.longClickListener?.onSelectionChanged(option.key, 1, option) }
    }

    /** The visible option whose slot holds [x] and the centre of that slot, as onMeasure lays them out. */
    private fun optionAt(x: Float): Pair<ColumnOption, Float>? {
        var start = selector.padding
        for (option in selector.options) {
            if (option.hidden) continue
            val slot = selector.textPaint.measureText(option.label).toInt() +
                (selector.padding * selector.horizontalPaddingFactor).toInt()
            if (x >= start && x < start + slot) return option to start + slot / 2f
            start += slot
        }
        return null
    }
}
