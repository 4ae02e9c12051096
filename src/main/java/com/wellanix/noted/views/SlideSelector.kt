/*
 * Draws a horizontal pill of text options on a rounded background, with a sliding rounded
 * indicator behind the selected option and a shrinking highlight where the last tap landed. Each
 * option takes a slot of its text width plus four paddings, laid out left to right after one
 * leading padding; onMeasure, onDraw and onTouchEvent each recompute these slots on their own, so
 * the three loops must stay in step. onMeasure snaps the indicator under the selected option. A
 * touch-up picks the slot under the finger, marks it selected, notifies slideSelectorListener and
 * animates the indicator's position, width and color. Colors and font come from the hosting
 * context, which must implement ThemeHost.
 */
package com.wellanix.noted.views

import android.animation.Animator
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
import android.widget.HorizontalScrollView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

import themes.ThemeHost

import models.SelectorOption

import themes.restOfThemeColor

import utils.UiUtils

class SlideSelector : View {

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

	private var indicatorColor: Int = Color.WHITE
	private var selectedTextColor: Int = Color.WHITE
	private var unselectedTextColor: Int = Color.BLACK

	/**
	 * Setting a value recolors the indicator at once, and null restores the theme color; on a tap
	 * it is used only for options without their own color.
	 */
	var overrideIndicatorColor: Int? = null
		set(value) {
			field = value
			indicatorPaint.setColor(value ?: indicatorColor)
			invalidate()
		}

    /**
     * Drives the indicator slide and the text color cross-fade from 0 to 1; it is reused for every
     * selection, so its listeners are cleared before each start.
     */
    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f)
    }

    /**
     * Its progress from 0 to 1 maps to touchScale from 1 to 0.
     */
    private val touchAnimator: ValueAnimator by lazy  {
        ValueAnimator.ofFloat(0f, 1f)
    }

	/**
	 * The option whose text fades from the selected to the unselected color while colorBlend
	 * rises.
	 */
	var previousSelectedOption: SelectorOption? = null

	/**
	 * Sample options for the layout editor only, with the first preselected.
	 */
	private fun getPreviewOptions(): ArrayList<SelectorOption> = arrayListOf(
		SelectorOption(
			"AT LEAST ONE TAG",
			INITIAL_VALUE
		).also { option -> option.selected = true },
		SelectorOption("ALL TAGS", 1)
	).also { previewOptions -> previousSelectedOption = previewOptions[0] }

	private fun setOptions(options: ArrayList<SelectorOption>) {
		this.options = options
		invalidate()
		requestLayout()
	}

	fun selectOption(option: SelectorOption) {
		addOption(option, true)
	}

	/**
	 * A selected option becomes selectedId and previousSelectedOption and, if it has its own
	 * color, sets the indicator color; its indicator position is taken on the next measure pass.
	 * Flags on options already present are left as they are.
	 */
	fun addOption(option: SelectorOption, notify: Boolean = true) {
		if (option.selected) {
			selectedId = option.id
			previousSelectedOption = option
			if (notify) slideSelectorListener?.invoke(selectedId)
			option.color?.let { indicatorPaint.setColor(it) }
		}
		this.options.add(option)
		requestLayout()
		invalidate()
	}

	private var options: ArrayList<SelectorOption> = if (isInEditMode) getPreviewOptions() else arrayListOf()

	/**
	 * Read from the options' flags, not from selectedId, so it is null when no option is flagged.
	 */
	val selectedOption: SelectorOption?
		get() = this.options.firstOrNull { it.selected }

	var textColor: Int = Color.BLACK

	/**
	 * 13.5sp converted to pixels for the current display density.
	 */
	private val fontSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.5F, resources.displayMetrics)

	private var typeface: Typeface? = null

	private val backgroundPaint: Paint = Paint().apply {
		color = Color.WHITE
		style = Paint.Style.FILL
		isAntiAlias = true
	}

	private val touchPaint: Paint = Paint().apply {
		color = Color.GRAY
		style = Paint.Style.FILL
		isAntiAlias = true
		alpha = 100
	}

	private val indicatorPaint: Paint = Paint().apply {
		color = Color.BLACK
		style = Paint.Style.FILL
		isAntiAlias = true
	}

	private val textPaint: Paint = Paint().apply {
		typeface = this@SlideSelector.typeface
		color = textColor
		textSize = fontSize
		isAntiAlias = true
		textAlign = Paint.Align.CENTER
	}

    /**
     * Position of the last touch-up and whether its highlight is still drawn.
     */
    var touchCircle = TouchCircle()

    data class TouchCircle(var active: Boolean = false, var x: Float = 0f, var y: Float = 0f)

	var selectedId = INITIAL_VALUE
	private var padding = 0
	/**
	 * Text width plus six paddings, the same width onMeasure gives selectedWidth.
	 */
	private var touchWidth = 0
	private var selectedWidth = 0
	/**
	 * Widens the touch highlight by up to eight paddings on each side: 1 right after the tap, 0
	 * when it ends.
	 */
	private var touchScale = 0F
	var halfHeight = 0F
	private var colorBlend = 0F
	/**
	 * Center x of the drawn indicator; moves toward targetX while progressAnimator runs.
	 */
	private var indicatorX = 0F
	private var targetX = 0F
	var slideSelectorListener: ((Int) -> Unit)? = null

	/**
	 * Each cast throws if the context is not a ThemeHost, and each !! throws if the theme lacks
	 * that color.
	 */
	init {
		val fontMetrics = textPaint.fontMetrics

		// Eight dp, the unit for all horizontal spacing below.
		padding = UiUtils.dpToPx(context, 8)

		// Clips drawing to the outline set in onMeasure, which trims the indicator's one-pixel
		// overdraw to the pill shape.
		clipToOutline = true

		isClickable = true
		isFocusable = true

		textPaint.textSize = fontSize

		(context as ThemeHost).themeManager.refresh()

		backgroundPaint.setColor((context as ThemeHost).themeColors.backgroundColor!!)
		indicatorColor = (context as ThemeHost).themeColors.selectedColor!!
		selectedTextColor = (context as ThemeHost).themeColors.textColorSelected!!
		unselectedTextColor = restOfThemeColor(context as ThemeHost)
		indicatorPaint.setColor(indicatorColor)

		val textHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading
		// Baseline offset below the vertical center; for example, a 19px text height gives 19 /
		// 3.8 = 5px.
		halfHeight = textHeight / 3.8F

		touchPaint.setColor((context as ThemeHost).themeColors.touchColor!!)

		textPaint.color = unselectedTextColor

		typeface = if (isInEditMode) Typeface.DEFAULT_BOLD else (context as ThemeHost).fontManager.currentFont
		textPaint.typeface = typeface
        // Starting at 1 draws the initial selection fully in the selected text color.
        colorBlend = 1F
    }

	/**
	 * Changes only the paint that onDraw uses for the pill background.
	 */
	override fun setBackgroundColor(newColor: Int) {
		backgroundPaint.setColor(newColor)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		canvas.drawRoundRect(
			0f, 0f, width.toFloat(), height.toFloat(),
			height / 2f, height / 2f, backgroundPaint
		)

        // The indicator spans selectedWidth centered on indicatorX, widened by one pixel per side
        // and drawn from -1 to height + 1, so no background edge shows around it.
        val indicatorLeft = indicatorX - (selectedWidth / 2.0f) - 1
        val indicatorRight = indicatorX + (selectedWidth / 2.0f) + 1

        canvas.drawRoundRect(indicatorLeft, -1f, indicatorRight, height.toFloat() + 1, height / 2f, height / 2f, indicatorPaint)

        var lastWidth = padding

		options.forEachIndexed { index, option ->
			val textColor = when {
				// As colorBlend goes from 0 to 1 the new selection fades in and the previous one
				// fades out; both blends are capped at 1.
				option.selected -> ColorUtils.blendARGB(unselectedTextColor, selectedTextColor, colorBlend.coerceAtMost(1F))
                option.id == previousSelectedOption?.id -> ColorUtils.blendARGB(selectedTextColor, unselectedTextColor, colorBlend.coerceAtMost(1F))
                else -> unselectedTextColor
            }
			textPaint.setColor(textColor)

			val text = option.title
			val textWidth = textPaint.measureText(text)
			// Text is centered in its slot; for example, padding 16px and 100px of text give a
			// 164px slot centered 82px from its start.
			val viewWidth = textWidth + (padding * 4)
			canvas.drawText(text, (lastWidth) + (viewWidth / 2.0f), (height / 2f) + halfHeight, textPaint)
			lastWidth += viewWidth.toInt()
		}

        // The highlight is a full-height pill centered on the tap x, widened by 8 × padding ×
        // touchScale per side, so it shrinks to a height-wide pill as touchScale falls to 0.
        if (touchCircle.active) {
            canvas.drawRoundRect(
                    touchCircle.x - (height / 2f) - ((8 * padding) * touchScale),
                    0F,
                    ((8 * padding) * touchScale) + (touchCircle.x + (height / 2f)),
                    height.toFloat(),
                    height / 2f,
                    height / 2f,
                    touchPaint
            )
        }
	}

	/**
	 * Sums slot widths plus a padding at each end for the wanted width, and snaps indicatorX and
	 * targetX to the selected slot's center without animation.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		var lastWidth = padding
		options.forEach { option ->
			val width = textPaint.measureText(option.title).toInt()
			val viewWidth = width + (padding * 4)
			if (option.selected) {
				indicatorX = lastWidth + viewWidth / 2.0f
				targetX = indicatorX
				selectedWidth = width + (padding * 6)
			}
			lastWidth += viewWidth
		}
		lastWidth += padding

		val measuredWidth = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
			View.MeasureSpec.AT_MOST -> Math.min(View.MeasureSpec.getSize(widthMeasureSpec), lastWidth)
			View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
			View.MeasureSpec.UNSPECIFIED -> lastWidth
			else -> lastWidth
		}

		// The height is always 44dp, whatever the height spec.
		val measuredHeight = UiUtils.dpToPx(context, 44)
		setMeasuredDimension(measuredWidth, measuredHeight)

		// Rebuilt on every measure so the clip matches the new size.
		outlineProvider = RoundRectOutlineProvider(measuredWidth, measuredHeight)
	}

	/**
	 * Only ACTION_UP acts; returning true for every event keeps the gesture coming to this view.
	 */
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (event!!.action == MotionEvent.ACTION_UP) {
            touchCircle.active = true
            touchCircle.x = event.x
            touchCircle.y = event.y

            // Clearing the old listeners before cancel keeps callbacks from stacking across taps.
            touchAnimator.removeAllListeners()
            touchAnimator.removeAllUpdateListeners()
            touchAnimator.cancel()
            touchAnimator.addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                touchScale = 1 - progress
                invalidate()
            }
            touchAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    touchCircle.active = false
                    invalidate()
                }
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })

            touchAnimator.start()

			var lastWidth = padding
			options.forEachIndexed { index, option ->
				val width = textPaint.measureText(option.title).toInt()
				val viewWidth = width + (padding * 4)
				// The first and last options extend to the edges of the view
				val startX = if (index == 0) 0f else lastWidth.toFloat()
				val endX = if (index == options.size - 1) {
					this.width
				} else {
					lastWidth + viewWidth
				}.toFloat()

				// Bounds are exclusive, so a tap exactly on a boundary matches no slot, and every
				// option goes to the else branch.
				if (event.x > startX && event.x < endX) {
					targetX = lastWidth + (viewWidth / 2.0f)
					touchWidth = viewWidth + (padding * 2)

					// Tapping the option already selected only replays the highlight, with no
					// callback and no indicator animation.
					if (!option.selected) {
						option.selected = true
						selectedId = option.id

						// Scroll the parent so that the newly selected option is fully visible
						(parent as? HorizontalScrollView)?.let { scrollView ->
							val visStart = scrollView.scrollX + scrollView.paddingStart
							val start = startX - (scrollView.paddingStart / 2)
							val visEnd = scrollView.scrollX + scrollView.width
							val end = endX + scrollView.paddingStart + scrollView.paddingEnd + padding
							// If the slot start is left of the visible start, scroll left by the
							// gap; otherwise, if its padded end passes the visible end, scroll
							// right.
							if (start <= visStart) {
								scrollView.smoothScrollBy(start.toInt() - visStart, 0)
							} else if (end >= visEnd) {
								scrollView.smoothScrollBy(end.toInt() - visEnd, 0)
							}
						}

						slideSelectorListener?.invoke(option.id)

						// Captured now so every frame runs from the indicator's current width,
						// position and color, even when an earlier slide was cut off.
						val widthChange = touchWidth - selectedWidth
						val startPosition = indicatorX
						val distanceFromTarget = targetX - startPosition

                        val start = indicatorPaint.color
                        // The option's own color wins, then overrideIndicatorColor, then the theme
                        // color.
                        val end = option.color ?: overrideIndicatorColor ?: indicatorColor

                        progressAnimator.removeAllListeners()
                        progressAnimator.removeAllUpdateListeners()
                        progressAnimator.cancel()
                        progressAnimator.addUpdateListener { animator ->
                            val progress = animator.animatedValue as Float
							// For example, going from width 150 to a touchWidth of 200 gives
							// widthChange 50; at progress 0.4 the width is 200 − 30 = 170.
							selectedWidth = touchWidth - (widthChange * (1 - progress)).toInt()
                            indicatorX = startPosition + (progress * distanceFromTarget)
							indicatorPaint.setColor(ColorUtils.blendARGB(start, end, progress))
							colorBlend = progress
                            invalidate()
                        }
                        progressAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                invalidate()
                            }
                        })
                        progressAnimator.start()
					}
				} else {
					// Records the option losing selection so onDraw fades its text out.
					if (option.selected) previousSelectedOption = option
					option.selected = false
				}

				lastWidth += viewWidth
			}
		}

		return true
	}

	/**
	 * Slot widths are measured with this paint, so they follow the new font from the next measure
	 * or tap.
	 */
	fun setTypeFace(resId: Int) {
		textPaint.typeface = ResourcesCompat.getFont(context, resId)
		invalidate()
	}

	companion object {
		/**
		 * Default selectedId and the id of the first preview option.
		 */
		const val INITIAL_VALUE = 0
	}
}
