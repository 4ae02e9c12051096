package com.wellanix.noted.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import utils.UiUtils

/**
 * A row of colour chips in one rounded track, of the ChipSelectorView family: it teases the colours
 * a bundle can take. A tap selects the chip under it, grows it with a short animation and tells the
 * [listener] the chip's colour (onChipTapped at once, onColorSelected for the colour now chosen).
 */
class ChipTeaserView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /** Hears the chip taps of a ChipTeaserView. */
    interface ChipTeaserListener {
        fun onChipTapped(finalColor: Int)
        fun onColorSelected(finalColor: Int)
    }

    var listener: ChipTeaserListener? = null

    /** The chip colours, start to end. */
    var colors: List<Int> = DEFAULT_COLORS
        set(value) {
            field = value
            // With no colours the upper bound would be -1, and coerceIn throws when max is below
            // min, so the index is held at 0.
            selectedIndex = selectedIndex.coerceIn(0, (value.size - 1).coerceAtLeast(0))
            // The measured width depends on the number of chips.
            requestLayout()
            invalidate()
        }

    var selectedIndex = 0
        private set
    private var previousIndex = 0
    /**
     * Starts at 1 so the first selected chip is drawn grown without animating.
     */
    private var progress = 1f

    private val chipSize = UiUtils.dpToPx(context, 28)
    private val gap = UiUtils.dpToPx(context, 10)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(20, 0, 0, 0) }
    private val chipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 250
        addUpdateListener { progress = it.animatedValue as Float; invalidate() }
    }

    init {
        isClickable = true
        isFocusable = true
    }

    /** The centre x of chip [index]. */
    private fun centerOf(index: Int) = gap + chipSize / 2f + index * (chipSize + gap)

    /** The chip under [x], or -1. */
    fun chipAt(x: Float): Int = colors.indices.firstOrNull { x >= centerOf(it) - (chipSize + gap) / 2f && x < centerOf(it) + (chipSize + gap) / 2f } ?: -1

    /** Selects chip [index] as a tap would. */
    fun select(index: Int) {
        // This also ignores the -1 from a tap between or past the chips, and no listener is called
        // then.
        if (index !in colors.indices) return
        val color = colors[index]
        // Both listener calls fire even when the tapped chip is already selected; only a change
        // animates.
        listener?.onChipTapped(color)
        if (index != selectedIndex) {
            previousIndex = selectedIndex
            selectedIndex = index
            // Cancelling first makes a quick second tap restart the grow from 0 rather than jump
            // in mid-run.
            animator.cancel()
            animator.start()
        }
        listener?.onColorSelected(color)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Selection waits for the finger to lift. Returning true for every event keeps ACTION_UP
        // coming.
        if (event.action == MotionEvent.ACTION_UP) {
            select(chipAt(event.x))
            // Lets click listeners and accessibility services see the tap.
            performClick()
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // There is a gap before each chip and one at the end. Where 28dp and 10dp are 28 and 10
        // px, six chips measure 10 + 6 × 38 = 238 wide and 28 + 20 = 48 high.
        val wanted = gap + colors.size * (chipSize + gap)
        val height = chipSize + gap * 2
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        // A corner radius of half the height gives the track round ends.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2f, h / 2f, trackPaint)
        colors.forEachIndexed { index, color ->
            // The selected chip grows by a quarter as the animation runs, the one left shrinks back.
            val grow = when (index) {
                selectedIndex -> progress
                previousIndex -> 1f - progress
                else -> 0f
            }
            // Chips not growing are blended 25 % towards white. Once the animation ends, only the
            // selected chip keeps its full colour.
            chipPaint.color = if (grow > 0f) color else ColorUtils.blendARGB(color, Color.WHITE, 0.25f)
            canvas.drawCircle(centerOf(index), h / 2f, chipSize / 2f * (1f + 0.25f * grow), chipPaint)
        }
    }

    companion object {
        val DEFAULT_COLORS = listOf(
            Color.parseColor("#FF5C6BC0"), Color.parseColor("#FF26A69A"), Color.parseColor("#FFFFA726"),
            Color.parseColor("#FFEF5350"), Color.parseColor("#FFAB47BC"), Color.parseColor("#FF78909C"))
    }
}
