/*
 * Draws a horizontal row of column labels on a canvas and lets callers animate a rounded indicator
 * between them. onMeasure adds up the label widths, places the indicator at the centre of the
 * selected option and installs the outline provider. onDraw then paints the indicator, each
 * visible label sized and tinted by selectionProgress, optional counts, and a fading touch
 * highlight driven by touchProgress. indicatorStart, indicatorEnd, selectionProgress and
 * touchProgress are internal so the gesture and animator helpers can change them from outside.
 * Options are added through selectOption, and columnCounts or refreshSelection move a selection
 * off hidden options.
 */
package com.wellanix.noted.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.view.GestureDetectorCompat
import boardselector.ColumnOption
import boardselector.ContentOutlineProvider
import boardselector.SelectionAnimatorListener
import boardselector.SelectionUpdateListener
import boardselector.TouchCircle
import gestures.BoardGestureListener
import listeners.BoardSelectorListener
import themes.ThemeHost
import utils.UiUtils
import kotlin.math.min

/**
 * Horizontal strip of column options drawn on a canvas: a rounded track under the selected label,
 * each label tinted by selection progress, optional counts below, and a fading touch highlight.
 * The context must implement ThemeHost outside edit mode.
 */
class BoardSelector constructor(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Base label size of 14sp, scaled by the user's font settings; onDraw shrinks counts relative
     * to it and resets the paint to it afterwards.
     */
    private val textSize =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    context.resources.displayMetrics
            )
    var textColor: Int =0xff000000.toInt()
    private val backgroundPaint = Paint()
    private val highlightPaint = Paint()
    internal val trackPaint = Paint()
    internal val textPaint = Paint()
    /**
     * Set in init to the font's line height divided by 3.8; it pushes label baselines below the
     * centre and counts further below.
     */
    var halfHeight = 0f
    internal val padding = UiUtils.dpToPx(context, 10)
    var previousSelectedOption: ColumnOption? = null
    /**
     * Runs from 0 to 1 while a touch highlight fades: alpha drops from 80 to 0 as the highlight
     * grows wider.
     */
    internal var touchProgress: Float = 0f
    private val touchAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply { duration = 250 }
    }
    private val progressAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply { duration = 250 }
    }
    /**
     * At 1 the selected option is drawn fully as selected; below 1 the look is blended between
     * previousSelectedOption and the current selection.
     */
    internal var selectionProgress: Float = 1f
    val gestureDetectorCompat =
            GestureDetectorCompat(context, BoardGestureListener(this))
    /**
     * Each label takes its text width plus three paddings in both onMeasure and onDraw; both must
     * use the same width so the indicator lines up with the text.
     */
    internal val horizontalPaddingFactor: Float = 3f
    /**
     * Centre x of the drawn indicator; onMeasure sets it only while firstMeasure is true,
     * otherwise animation code moves it.
     */
    internal var indicatorStart = 0f
    internal var indicatorEnd = 0f
    private var contentWidth = 0
    private var indicatorWidth = 0
    private var indicatorColor = Color.WHITE
    private var secondaryColor = Color.WHITE
    var hideBacklogColumnIfEmpty: Boolean = false
    var hideAllColumn: Boolean = false
    /**
     * While true, the next onMeasure snaps the indicator to the selected option instead of leaving
     * its position to the animation; onMeasure then clears it.
     */
    var firstMeasure = true

    var touchCircle: TouchCircle =
            TouchCircle(
                    position = 0f,
                    visible = false,
            )
    /**
     * Setting counts also decides whether the option at index 1 is hidden: only when
     * hideBacklogColumnIfEmpty is set and the "backlog" count is exactly 0. A missing key or a
     * null map keeps it shown. Needs at least two options.
     */
    var columnCounts: HashMap<String, Int>? = null
        set(value) {
            field = value
            options[1].run {
                val backlogEmpty = value?.get("backlog") == 0
                val hide = hideBacklogColumnIfEmpty && backlogEmpty
                val visibilityChanged = hidden != hide
                hidden = hide
                //forceRefresh
                if (visibilityChanged) {
                    // A visibility change shifts every later label, so the indicator must be
                    // snapped again on the next measure.
                    firstMeasure = true
                }
            }
            // Runs after hiding, so a selection left on the hidden option moves to the first
            // visible one before relayout.
            refreshSelection()
            requestLayout()
            invalidate()
        }

    var overrideIndicatorColor: Int? = null
        set(value) {
            field = value
            // null restores the theme's indicator colour.
            trackPaint.color = value ?: indicatorColor
            invalidate()
        }
    var boardSelectorListener: BoardSelectorListener? = null
    var longClickListener: BoardSelectorListener? = null
    var options: ArrayList<ColumnOption> =
            if (isInEditMode) previewOptions() else ArrayList<ColumnOption>()
        /**
         * Sets the options for this board. Changes [options] and invalidates the view.
         *
         * @param options The new options
         */
        set(value) {
            field = value
            invalidate()
            requestLayout()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val halfIndicatorWidth = indicatorWidth / 2f
        // The pill spans indicatorWidth minus one padding on each side around indicatorStart and
        // has fully rounded ends. For example, width 120 with padding 10 gives a 100px pill, which
        // equals that option's padded label width.
        canvas.drawRoundRect(
                indicatorStart - halfIndicatorWidth + padding * 1.0f,
                0f + padding,
                indicatorStart +
                        halfIndicatorWidth -
                        padding * 1.0f,
                height.toFloat() - padding,
                height.toFloat() / 2,
                height.toFloat() / 2,
                trackPaint
        )
        var x = padding
        options.forEach { columnOption: ColumnOption ->
            if (!columnOption.hidden) {
                textPaint.textSize = textSize
                textPaint.alpha = 255
                val label: String = columnOption.label
                val labelWidth: Float = textPaint.measureText(label)
                val selected: Boolean = columnOption.selected
                val key: String = columnOption.key
                // The incoming option uses selectionProgress and the outgoing one uses 1 -
                // selectionProgress, so halfway through both sit at 0.5; every other option stays
                // at 0.
                val progress: Float =
                        if (selected) {
                            selectionProgress
                        } else {
                            val previous: ColumnOption? = previousSelectedOption
                            if (key == previous?.key) 1f - selectionProgress else 0f
                        }

                val optionColor: Int = columnOption.color!!
                val clampedProgress: Float = MathUtils.clamp(progress, 0f, 1f)
                val secondary: Int = secondaryColor
                // At progress 0 the label keeps its option colour and at 1 it becomes
                // secondaryColor; only the blend is clamped, while position and size use the raw
                // progress.
                textPaint.setColor(ColorUtils.blendARGB(optionColor, secondary, clampedProgress))
                val paddedWidth: Float = labelWidth + padding * horizontalPaddingFactor
                highlightPaint.color = columnOption.color!!
                highlightPaint.alpha = 20
                val centerX: Float = paddedWidth / 2f + x
                // The baseline sits halfHeight - padding below the centre and drops by up to one
                // more padding as progress reaches 1.
                canvas.drawText(
                    label,
                    centerX,
                    (height / 2f + halfHeight - padding) + (padding * progress),
                    textPaint,
                )
                // Counts are drawn at 83% of the label size at progress 0 and at full size at
                // progress 1.
                textPaint.textSize = (progress * 0.17f + 0.83f) * textSize
                val counts: HashMap<String, Int>? = columnCounts
                if (counts != null) {
                    // A key missing from the map is drawn as the text "null".
                    val countText = "${counts[key]}"
                    textPaint.measureText(countText)
                    val countY: Float = height / 2f + halfHeight + padding * 1.3f
                    highlightPaint.setColor(secondary)
                    highlightPaint.alpha = 255
                    textPaint.color = columnOption.color!!
                    canvas.drawText(
                            countText,
                            centerX,
                            countY,
                            textPaint,
                    )
                }
                // Advances by the same padded width onMeasure used, truncated to Int the same way.
                x += paddedWidth.toInt()
            }
        }
        textPaint.textSize = textSize
        textPaint.alpha = 255
        if (touchCircle.visible) {
            // The context must be a ThemeHost; the highlight colour is read from the palette on
            // every draw while the circle is visible.
            val palette = (context as ThemeHost).palette()
            highlightPaint.color = palette.highlightColor()!!
            val halfViewHeight = height.toFloat() / 2
            // At touchProgress 0 the alpha is 80; at 1 it is 0, and slop has widened each side by
            // six paddings, e.g. 60px with padding 10.
            highlightPaint.alpha = (80 - (80 * touchProgress).toInt())
            val multiplier = 6
            val slop = padding * multiplier * touchProgress
            canvas.drawRoundRect(
                    touchCircle.position - halfViewHeight - slop,
                    0f - padding,
                    touchCircle.position +
                            halfViewHeight +
                            slop,
                    height.toFloat() + padding,
                    height.toFloat() / 2 + padding,
                    height.toFloat() / 2 + padding,
                    highlightPaint
            )
        }
    }

    init {
        backgroundPaint.color = Color.WHITE
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true

        highlightPaint.color = Color.GRAY
        highlightPaint.style = Paint.Style.FILL
        highlightPaint.isAntiAlias = true
        highlightPaint.alpha = 100

        trackPaint.color = Color.BLACK
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true

        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.color = textColor
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        val fontMetrics: Paint.FontMetrics = textPaint.fontMetrics

        // Drawing is clipped to the outline provider that onMeasure installs.
        setClipToOutline(true)
        setClickable(true)
        setFocusable(true)
        textPaint.textSize = textSize
        val typeface: Typeface? = Typeface.DEFAULT_BOLD
        // Edit mode uses fixed colours so layout previews need no ThemeHost context; outside it
        // every palette value and the font must be non-null.
        if (isInEditMode) {
                backgroundPaint.color = Color.WHITE
                indicatorColor = Color.BLACK
                secondaryColor = Color.WHITE
                trackPaint.color = Color.BLACK
                halfHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading) / 3.8f
                highlightPaint.color = Color.GRAY
                textPaint.color = Color.BLACK
                textPaint.typeface = typeface
        } else {
            val theme = (context as ThemeHost)
            backgroundPaint.color =theme.palette().backgroundColor()!!
            indicatorColor = theme.palette().indicatorColor()!!
            secondaryColor = theme.palette().secondaryColor()!!
            val labelColor = theme.palette().indicatorColor()!!
            trackPaint.color= indicatorColor
            halfHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading) / 3.8f
            highlightPaint.color = theme.palette().highlightColor()!!
            textPaint.color = labelColor
            textPaint.typeface = if (isInEditMode) typeface else theme.fonts().typeface()!!
        }
    }

    /**
     * Preview data for edit mode: two options, with the first one selected and recorded as
     * previousSelectedOption.
     */
    private fun previewOptions(): ArrayList<ColumnOption> =
            java.util.ArrayList<ColumnOption>()
                    .apply {
                        add(ColumnOption("AT LEAST ONE TAG", "all").apply { color = Color.RED })
                        add(ColumnOption("ALL TAGS", "backlog").apply { color = Color.BLUE })
                    }
                    .apply { previousSelectedOption = get(0).apply { selected = true } }

    /**
     * Adds a [ColumnOption] to the board.
     *
     * @param option The option to add
     */
    fun selectOption(option: ColumnOption) {
        // An option that is already selected becomes previousSelectedOption, is reported to the
        // listener with 0 and colours the track. The list is changed in place, which bypasses the
        // options setter, so no invalidate or requestLayout happens here.
        if (option.selected) {
            previousSelectedOption = option
            boardSelectorListener?.onSelectionChanged(option.key, 0, option)
            option.color?.let { trackPaint.color = it }
        }
        options.add(option)
    }

    /** Moves the selection from a hidden option to the first visible option */
    fun refreshSelection() {
        // Only the first option that is both hidden and selected is handled. If every option is
        // hidden, it is deselected and no option is selected; otherwise the new one is reported
        // with 2.
        val hiddenSelection = options.firstOrNull { it.hidden && it.selected }
        hiddenSelection?.let {
            it.selected = false
            options.firstOrNull { !it.hidden }?.let {
                it.selected = true
                trackPaint.color = it.color!!
                boardSelectorListener?.onSelectionChanged(it.key, 2, it)
            }
        }
     }

    /**
     * Returns the currently selected option.
     *
     * @return The currently selected option or null if no option is selected
     */
    fun getSelectedOption(): ColumnOption? {
        return options.firstOrNull { it.selected }
    }

    override fun onMeasure(wSpec: Int, hSpec: Int) {
        // Width starts and ends with one padding, with each visible label's padded width in
        // between. With padding 10 and labels of 50 and 70: 10+80+100+10 = 200; if the second is
        // selected, its centre is 140.
        var width = padding
        options.forEach { option: ColumnOption ->
            if (!option.hidden) {
                val optionWidth = textPaint.measureText(option.label).toInt()
                val horizontalPaddingPx = padding * horizontalPaddingFactor
                val paddedWidth = optionWidth + horizontalPaddingPx.toInt()
                if (option.selected) {
                    val selectorX1 = width + paddedWidth / 2f
                    if (firstMeasure) {
                        indicatorEnd = selectorX1
                        indicatorStart = selectorX1
                    }
                    // The indicator is the padded width plus one padding on each side (120 in the
                    // example), and onDraw removes those paddings again.
                    contentWidth = (optionWidth + horizontalPaddingPx + padding * 2).toInt()
                    indicatorWidth = contentWidth
                }
                width += paddedWidth
            }
        }
            width += padding
        val widthMode = MeasureSpec.getMode(wSpec)
        val widthSize = MeasureSpec.getSize(wSpec)
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }
            MeasureSpec.AT_MOST -> {
                    width = min(width, widthSize)
            }
            MeasureSpec.UNSPECIFIED -> {}
        }
        val height = MeasureSpec.getSize(hSpec)

        // The final width is the width after the spec plus 6 * padding, even in EXACTLY mode; the
        // height comes from the spec as it is.
        setMeasuredDimension(width+ (padding * 6), height)
        // The provider gets the width before the extra paddings and the spec height.
        setOutlineProvider(ContentOutlineProvider(width, this, height))
        firstMeasure = false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // All touch handling goes through BoardGestureListener via the detector, whose result
        // decides whether the event is consumed.
        return gestureDetectorCompat.onTouchEvent(e)
    }

    override fun setBackgroundColor(color: Int) {
        // Does not call super, so the View's own background is left unchanged.
        backgroundPaint.color = color
    }

    fun setTypeFace(resId: Int) {
        textPaint.typeface = ResourcesCompat.getFont(context, resId)
        invalidate()
    }


    companion object {
        const val INITIAL_INDEX: Int = 0

        fun animateSelection(boardSelector: BoardSelector, option: ColumnOption) {
            // The start position and distance are captured once, when the animation starts, and
            // passed to SelectionUpdateListener along with the start and end colours.
            val distance: Float = boardSelector.indicatorEnd - boardSelector.indicatorStart
            val startColor: Int = boardSelector.trackPaint.color
            // The target colour prefers the option's own colour, then overrideIndicatorColor, then
            // the theme's indicator colour.
            val endColor: Int = option.color ?: boardSelector.overrideIndicatorColor ?: boardSelector.indicatorColor
            // Listeners are removed before cancel so the previous run's listeners don't react to
            // the cancel; the new run starts from the indicator's current position.
            boardSelector.progressAnimator.removeAllListeners()
            boardSelector.progressAnimator.removeAllUpdateListeners()
            boardSelector.progressAnimator.cancel()
            boardSelector.progressAnimator.addUpdateListener(
                    SelectionUpdateListener(boardSelector, boardSelector.indicatorStart, distance, startColor, endColor)
            )
            boardSelector.progressAnimator.addListener(
                    SelectionAnimatorListener(boardSelector)
            )
            boardSelector.progressAnimator.start()    }

        /**
         * Gives helpers outside this class access to the private, lazily created touch animator.
         */
        fun touchAnimatorFor(boardSelector: BoardSelector): ValueAnimator = boardSelector.touchAnimator
    }
}
