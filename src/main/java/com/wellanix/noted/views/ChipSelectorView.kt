/*
 * Draws a horizontal row of chips inside one capsule-shaped track and lets taps select them, one
 * at a time in SINGLE mode or several in MULTI mode. Options enter through addOption. onMeasure
 * lays them out from label widths and snaps the indicator onto the selected chip. On ACTION_UP,
 * onTouchEvent hit-tests the tap, updates each option's selected flag and selectedIds, reports to
 * selectedChipsListener, scrolls a HorizontalScrollView parent and starts the animators. onDraw
 * reads the shared public fields progress, touchScale, indicatorCenterX and indicatorWidth, and
 * the animators are started with listeners that are handed this view.
 */
package com.wellanix.noted.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import animation.AnimatorFactory
import themes.ThemeHost
import chips.ChipAnimatorListener
import chips.ChipOption
import chips.ChipOutlineProvider
import chips.ChipTouchUpdateListener
import chips.ChipType
import chips.TouchCircle
import chips.ViewAnimatorUpdateListener
import com.wellanix.noted.R
import kotlin.math.min
import utils.UiUtils

/**
 * Draws a row of selectable chips in one rounded track. SINGLE mode slides one indicator pill
 * between chips, MULTI mode paints a pill behind each selected chip. The context must be a
 * ThemeHost outside edit mode, because init casts it unconditionally.
 */
class ChipSelectorView(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs, 0) {

	companion object {
		/**
		 * Used as the id of the first chip in the layout-editor preview.
		 */
		const val NONE = 0
	}

	/**
	 * The chip whose highlight fades out as progress rises. It is set by addOption, and in SINGLE
	 * mode by taps that leave a selected chip.
	 */
	var previousSelectedOption: ChipOption? = null
	/**
	 * The chip whose highlight fades in as progress rises. onMeasure resets it to the last
	 * selected option.
	 */
	var justSelectedOption: ChipOption? = null

	/**
	 * The setter relayouts, but addOption changes the list in place and does not run it, so
	 * addOption requests layout itself.
	 */
	private var options: ArrayList<ChipOption> = if (isInEditMode) getPreviewOptions() else ArrayList()
		set(value) {
			field = value
			invalidate()
			requestLayout()
		}
	var textColor = Color.BLACK
	/**
	 * Null falls back to the theme accent; animateIndicator also blends toward this colour.
	 */
	var overrideIndicatorColor: Int? = null
		set(value) {
			field = value
			indicatorPaint.color = value ?: indicatorColor
			invalidate()
		}
	val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.5f, resources.displayMetrics)
	/**
	 * Receives the values of selectedIds, which follow HashMap order, not chip order.
	 */
	var selectedChipsListener: ((List<Int>) -> Unit)? = null

	/**
	 * In MULTI mode this is only the first selected chip in list order.
	 */
	val selectedOption: ChipOption?
		get() = options.firstOrNull { it.selected }

	private val chipPaint = Paint().apply {
		color = Color.WHITE
		style = Paint.Style.FILL
		isAntiAlias = true
	}

	private val touchPaint = Paint().apply {
		color = Color.GRAY
		style = Paint.Style.FILL
		isAntiAlias = true
		alpha = 100
	}

	internal val indicatorPaint = Paint().apply {
		color = Color.BLACK
		style = Paint.Style.FILL
		isAntiAlias = true
	}

	private val textPaint = Paint().apply {
		color = textColor
		textSize = this@ChipSelectorView.textSize
		isAntiAlias = true
		textAlign = Paint.Align.CENTER
	}

	/**
	 * Added to the vertical centre to place the text baseline; init sets it to the line height
	 * divided by 3.8.
	 */
	var halfTextHeight = 0f
	val chipPadding = UiUtils.dpToPx(ctx, 8)
	val typeface: Typeface
	private var customTypeface: Typeface? = null

	/**
	 * The animators are built on first use; getProgressAnimator and getTouchAnimator cast the lazy
	 * values to ValueAnimator.
	 */
	private val touchAnimatorLazy = lazy(AnimatorFactory(8))
	private val progressAnimatorLazy = lazy(AnimatorFactory(9))

	/**
	 * Scales the ripple: it widens by chipPadding * 8 * touchScale on each side.
	 */
	var touchScale = 0f
	/**
	 * Runs from 0 to 1 during a selection change; 1 means the change is finished.
	 */
	var progress = 1f
	/**
	 * indicatorCenterX and indicatorWidth are the pill as drawn; selectedCenterX and selectedWidth
	 * are where it is heading.
	 */
	var indicatorCenterX = 0f
	var selectedCenterX = 0f
	var indicatorWidth = 0
	var selectedWidth = 0
	var indicatorColor = Color.WHITE
	var chipColor = Color.WHITE
	var selectedColor = Color.BLACK
	val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
	var type = ChipType.SINGLE
	/**
	 * Maps each selected id to itself, so it works as a set whose values are reported.
	 */
	var selectedIds = HashMap<Int, Int>()
	/**
	 * Keyed by drawable resource id, so chips with the same icon share one Drawable; onDraw sets
	 * its tint just before each draw.
	 */
	var icons = HashMap<Int, Drawable>()

	var touchCircle = TouchCircle().apply {
		visible = false
		centerX = 0f
	}

	init {
		// metrics are taken before the custom typeface is applied
		val fontMetrics = textPaint.fontMetrics
		clipToOutline = true
		isClickable = true
		isFocusable = true
		textPaint.textSize = textSize
		with (ctx as ThemeHost) {
			chipPaint.color = colors().backgroundColor()!!
			indicatorColor = colors().accentColor()!!
			chipColor = colors().selectedTextColor()!!
			// selectedColor is the text colour of unselected chips and chipColor that of selected
			// ones; onDraw blends between the two.
			selectedColor = UiUtils.adjustColor(colors().textColor()!!, 0.7f)
			indicatorPaint.color = indicatorColor
			halfTextHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading) / 3.8f
			touchPaint.color = colors().rippleColor()!!
			textPaint.color = selectedColor
		}
		typeface = if (isInEditMode) Typeface.DEFAULT_BOLD else (ctx as ThemeHost).fonts().headingTypeface()
		textPaint.typeface = typeface
	}

	private fun getPreviewOptions(): ArrayList<ChipOption> {
		return ArrayList<ChipOption>().also {
			// The first preview chip starts selected and is recorded as previous, so the preview
			// draws it highlighted.
			it.add(ChipOption("AT LEAST ONE TAG", NONE, true, icon = R.drawable.ic_round_grid_view_24))
			it.add(ChipOption("ALL TAGS", 1, icon = R.drawable.ic_round_all_inbox_24))
			previousSelectedOption = it[0]
		}
	}

	private fun getProgressAnimator() = progressAnimatorLazy.value as ValueAnimator
	private fun getTouchAnimator() = touchAnimatorLazy.value as ValueAnimator

	/**
	 * A preselected option is reported at once and becomes previousSelectedOption; other selected
	 * options are left unchanged. Each icon resource is loaded once per call and replaces any
	 * earlier Drawable under the same id.
	 */
	fun addOption(option: ChipOption) {
		val id = option.id
		if (option.selected) {
			selectedIds[id] = id
			previousSelectedOption = option
			selectedChipsListener?.invoke(selectedIds.values.toList())
		}
		if (option.icon != null)
			icons[option.icon!!] = resources.getDrawable(option.icon!!, null)
		options.add(option)
		requestLayout()
		invalidate()
	}

	/**
	 * The start values are captured before cancel, so a running animation hands over from wherever
	 * it stopped. For example, with the pill at 60 px and the target at 180 px, the range is 120.
	 */
	fun animateIndicator() {
		val widthChange = selectedWidth - indicatorWidth
		val oldCenterX = indicatorCenterX
		val progressRange = selectedCenterX - indicatorCenterX
		val oldColor = indicatorPaint.color
		val endColor = overrideIndicatorColor ?: indicatorColor
		val progressAnimator = getProgressAnimator()

		// Old listeners are removed before cancel so they do not receive the cancel and end
		// callbacks of the interrupted run.
		progressAnimator.removeAllListeners()
		progressAnimator.removeAllUpdateListeners()
		progressAnimator.cancel()

		progressAnimator.addUpdateListener(ChipTouchUpdateListener(this, progressRange, oldCenterX, oldColor, endColor, widthChange))
		progressAnimator.addListener(ChipAnimatorListener(this, 0))

		progressAnimator.start()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// draw base chips
		canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), (height) / 2f, (height) / 2f, chipPaint)

		// draw selected chip indicator
		val direction = if (isRtl) -1 else 1
		// In SINGLE mode one capsule pill moves between chips; in MULTI mode each selected chip
		// paints its own pill inside the loop.
		if (type == ChipType.SINGLE) {
			canvas.drawRoundRect(
				indicatorCenterX - (indicatorWidth/2f), 0f,
				indicatorCenterX + (indicatorWidth/2f), height.toFloat(),
				height / 2f, height / 2f, indicatorPaint)
		}

		val centerRadius = height / 2f

		// Draw chip text
		var currOffset = if (isRtl) width else 0
		for ((i, option) in options.withIndex()) {
			val prev = if (i > 0) options[i-1] else null
			val next = if (i < options.size-1) options[i+1] else null
			val text = option.label
			val id = option.id

			val measuredTextWidth = textPaint.measureText(text)

			val progressScale: Float
			val targetColor: Int

			// Four cases: the just-selected chip blends from selectedColor to chipColor with
			// progress; a settled MULTI selection stays at full scale; the previous chip runs
			// backward with 1 - progress; any other chip is at 0. At progress 0.25 the new chip is
			// at 0.25 and the previous one at 0.75.
			if (option.selected && justSelectedOption?.id == id) {
				progressScale = progress
				targetColor = chipColor
				textPaint.color =
					ColorUtils.blendARGB(
						selectedColor,
						targetColor,
						if (progressScale > 1f) 1f else progressScale)
			} else if (option.selected && type == ChipType.MULTI) {
				progressScale = 1f
				textPaint.color = chipColor
			} else if (previousSelectedOption != null && id == previousSelectedOption!!.id) {
				progressScale = 1f - progress
				targetColor = chipColor
				textPaint.color =
					ColorUtils.blendARGB(
						targetColor,
						selectedColor,
						if (progress > 1f) 1f else progress)
			} else {
				progressScale = 0f
				textPaint.color = selectedColor
			}

			// Get icon positioning data
			val icon = option.icon
			// Chip width is 3 paddings, plus the text, plus 3 more paddings with an icon or half a
			// padding without. With padding 16 and text 100 px, that is 48 + 100 + 48 = 196.
			val paddingX = chipPadding * 3f + measuredTextWidth + (if (icon != null) chipPadding * 3f else chipPadding * 0.5f)
			val iconXOffset =
				currOffset + if (icon != null) (chipPadding * 1.5f).toInt() else 0

			// With an icon, the text shifts right past it and moves another half padding as the
			// icon grows.
			val textXOffset = if (icon != null) (chipPadding * 1.5f) + (chipPadding * 0.5f * progressScale)
					else (chipPadding * 0.45f)
			val iconDrawable = icons[icon]

			// In multi mode, draw the selected background, joining corners with selected neighbours
			if (type == ChipType.MULTI && option.selected) {
				// A settled selected neighbour gives progress 1, which makes l or r equal 0, so
				// that side has square corners and joins the neighbour. This works because this
				// pill ends at currOffset + paddingX + chipPadding, exactly where the next chip
				// starts. Unselected neighbours give full round corners.
				val prevProgress = when {
					prev != null && prev.selected -> {
						if (prev.id == justSelectedOption?.id) progress else progressScale
					}
					else -> {
						if (prev?.id == justSelectedOption?.id) progress else 1f
					}
				}
				val nextProgress = when {
					next != null && next.selected -> {
						if (next.id == justSelectedOption?.id) progress else progressScale
					}
					else -> {
						if (next?.id == justSelectedOption?.id) progress else 1f
					}
				}
				val leftCornerRadius = nextProgress * centerRadius
				val rightCornerRadius = prevProgress * centerRadius
				val l = if (prev != null && prev.selected) centerRadius - rightCornerRadius else rightCornerRadius
				val r = if (next != null && next.selected) centerRadius - leftCornerRadius else leftCornerRadius
				val radii = floatArrayOf(l, l, r, r, r, r, l, l) // top-left, top-right, bottom-right, bottom-left
				val path = Path()
				path.addRoundRect(
					currOffset.toFloat(), 0f,
					currOffset.toFloat() + paddingX + chipPadding, height.toFloat(),
					radii, Path.Direction.CW)
				canvas.drawPath(path, indicatorPaint)
			}

			// draw chip icon
			if (iconDrawable != null) {
				// The icon grows from 18 dp to 22 dp wide and from 9 dp to 11 dp in half-height as
				// progressScale goes from 0 to 1, and stays vertically centred.
				val iconRadius = (UiUtils.dpToPx(context, 9).toFloat() + (UiUtils.dpToPx(context, 2) * progressScale))
				val iconTopOffset = (((height / 2f) - iconRadius).toInt())
				val iconBottomOffset = (((height / 2f) + iconRadius).toInt())
				iconDrawable.setBounds(iconXOffset, iconTopOffset,
					iconXOffset + UiUtils.dpToPx(context, 18) + (UiUtils.dpToPx(context, 4) * progressScale).toInt(), iconBottomOffset)
				// Tinting with the blended text colour makes the icon fade along with its label.
				iconDrawable.setTint(textPaint.color)
				iconDrawable.draw(canvas)
			}

			// draw chip text
			canvas.drawText(
				text,
				currOffset + direction * ((paddingX / 2f) + (direction * textXOffset)),
				(height / 2f) + halfTextHeight, textPaint)
			// Chips are separated by one chipPadding; none is added after the last.
			currOffset += paddingX.toInt()
			if (i != options.size-1)
				currOffset += chipPadding
		}

		// draw ripple on touch
		if (touchCircle.visible) {
			// The ripple is a capsule centred on the tap, height wide plus twice the expansion.
			val touchRadius = (height / 2f)
			val touchCenterX = touchCircle.centerX
			val expansionSize = (chipPadding * 8) * touchScale
			canvas.drawRoundRect(
				touchCenterX - touchRadius - expansionSize, 0f,
				touchCenterX + touchRadius + expansionSize, height.toFloat(),
				height / 2f, height / 2f, touchPaint)
		}
	}

	/**
	 * The font is set before measuring so that widths match what onDraw draws; a custom typeface
	 * wins over the theme one. Each chip takes paddingX + chipPadding.
	 */
	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		textPaint.textSize = textSize
		textPaint.typeface = customTypeface ?: typeface
		var measuredWidth = 0

		for (option in options) {
			// measure text elements
			val text = option.label
			val measuredTextWidth = textPaint.measureText(text).toInt()

			// item width: padding, icon space and text
			val iconAndViewPadding = chipPadding * 3 + (if (option.icon != null) chipPadding * 3 else (chipPadding * 0.5f).toInt())
			var listItemWidth = iconAndViewPadding + measuredTextWidth

			listItemWidth += chipPadding

			// get the width of the selected view
			if (option.selected) {
				// The indicator jumps onto the selected chip here without animation. If several
				// chips are selected, the last one wins.
				selectedCenterX = measuredWidth + (listItemWidth/2f)
				indicatorCenterX = selectedCenterX
				indicatorWidth = listItemWidth
				justSelectedOption = option
			}

			measuredWidth += listItemWidth
		}

		// Apply the width measure spec for MeasureSpec.AT_MOST and MeasureSpec.EXACTLY
		if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)
			// AT_MOST clamps to the available width, EXACTLY takes it as given, and UNSPECIFIED
			// keeps the sum of chip widths.
			measuredWidth = min(MeasureSpec.getSize(widthMeasureSpec), measuredWidth)
		else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY)
			measuredWidth = MeasureSpec.getSize(widthMeasureSpec)

		// Height is a fixed 44 dp whatever heightMeasureSpec asks for.
		val measuredHeight = UiUtils.dpToPx(context, 44)
		setMeasuredDimension(measuredWidth, measuredHeight)
		// The outline is rebuilt at each measure so that clipToOutline clips to the current size.
		outlineProvider = ChipOutlineProvider(measuredWidth, measuredHeight)
	}

	/**
	 * Only ACTION_UP acts, but every event returns true so the view keeps receiving the rest of
	 * the gesture.
	 */
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		var initialXOffset: Int
		var xOffset = 0
		if (event!!.action == MotionEvent.ACTION_UP) {
			touchCircle.visible = true
			touchCircle.centerX = event.x
			touchCircle.centerY = event.y
			val touchAnimator = getTouchAnimator()
			touchAnimator.removeAllListeners()
			touchAnimator.removeAllUpdateListeners()
			touchAnimator.cancel()
			touchAnimator.addUpdateListener(ViewAnimatorUpdateListener(this, 2))
			touchAnimator.addListener(ChipAnimatorListener(this, 1))
			touchAnimator.start()

			for ((i, option) in options.withIndex()) {
				val text = option.label
				val id = option.id

				// item width: padding, icon space and text
				val measuredTextWidth = textPaint.measureText(text).toInt()
				val iconAndViewPadding = measuredTextWidth + (if (option.icon != null) chipPadding * 3 else (chipPadding * 0.5f).toInt())
				var listItemWidth = iconAndViewPadding
				// text + icon part + 4 paddings equals the drawn paddingX + chipPadding, so hit
				// areas match the drawn chips.
				listItemWidth += chipPadding * 4

				initialXOffset = if (i == 0) 0 else xOffset
				// The last chip's range runs far past the right edge, so taps right of it still
				// select it.
				val finalXOffset = if (i == options.size-1) (width + 20000).toFloat() else (xOffset+listItemWidth).toFloat()

				// the first and last items extend to the view's edges
				if (event.x > (initialXOffset) && event.x < (finalXOffset)) {
					selectedCenterX = (listItemWidth / 2f) + xOffset
					selectedWidth = listItemWidth

					// Tapping a selected chip deselects and reports it in MULTI mode. In SINGLE
					// mode it only replays the animation, with the chip as previous.
					if (option.selected) {
						if (type == ChipType.MULTI) {
							justSelectedOption = option
							selectedIds.remove(id)
							option.selected = false
							selectedChipsListener?.invoke(selectedIds.values.toList())
						} else {
							previousSelectedOption = option
						}
						animateIndicator()
					} else {
						// In SINGLE mode, other chips lose their flags in their own else branch,
						// whether they come before or after this one in the loop.
						option.selected = true
						if (type == ChipType.SINGLE) {
							selectedIds.clear()
						}
						selectedIds[id] = id
						justSelectedOption = option

						val parent = parent
						val layout = if (parent is HorizontalScrollView) parent else null
						layout?.let {
							// When the chip starts left of the visible area it scrolls left by the
							// gap, and when it ends past the visible end it scrolls right. With
							// scrollX 100, no padding and a chip at 40, it scrolls by -60.
							val layVisibleStart = layout.scrollX + layout.paddingStart
							val layVisibleEnd = layout.scrollX + layout.width
							val viewVisibleStart = initialXOffset - layout.paddingStart / 2
							val viewVisibleEnd = (finalXOffset) + layout.paddingStart + layout.paddingEnd + chipPadding

							if (viewVisibleStart <= layVisibleStart) {
								layout.smoothScrollBy((viewVisibleStart - layVisibleStart), 0)
							} else if (viewVisibleEnd >= layVisibleEnd) {
								layout.smoothScrollBy((viewVisibleEnd.toInt() - layVisibleEnd), 0)
							}
						}

						selectedChipsListener?.invoke(selectedIds.values.toList())
						animateIndicator()
					}
				} else {
					// In SINGLE mode every chip not tapped is cleared, and the one that was
					// selected becomes the chip to fade out.
					if (type == ChipType.SINGLE) {
						if (option.selected)
							previousSelectedOption = option
						option.selected = false
					}
				}
				xOffset += listItemWidth
			}
		}

		return true
	}

	/**
	 * Only recolours the track paint; the view's own background is not changed.
	 */
	override fun setBackgroundColor(colour: Int) {
		chipPaint.color = colour
	}

	/**
	 * Relayout is needed because the text widths change; onMeasure keeps this typeface over the
	 * theme one.
	 */
	fun setTypeFace(resId: Int) {
		customTypeface = ResourcesCompat.getFont(context, resId)
		textPaint.typeface = customTypeface
		requestLayout()
		invalidate()
	}
}
