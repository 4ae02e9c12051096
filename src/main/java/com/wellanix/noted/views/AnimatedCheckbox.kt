/*
 * A custom-drawn toggle whose whole look follows one progress value from 0 (unchecked) to 1
 * (checked). performClick animates progress toward a target, while setChecked and setCheckedNoAnim
 * jump straight to it. isChecked reads the target rather than progress, so it flips at the tap,
 * not when the animation ends. Every observed property calls invalidate when it changes, so onDraw
 * redraws on each animation frame. onMeasure must run before onDraw because it sets the centre
 * that drawing asserts non-null.
 */
package com.wellanix.noted.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getDimensionPixelSizeOrThrow
import androidx.core.graphics.ColorUtils

import attributes.CheckableToolboxAttributes

import checkbox.CheckboxLayoutListener
import checkbox.OnCheckedChangeListener
import checkbox.ProgressAnimatorInitializer
import checkbox.ProgressAnimatorListener
import checkbox.SavedState

import com.wellanix.noted.R

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import utils.UiUtils

class AnimatedCheckbox(
        context: Context,
        attributeSet: AttributeSet?
) : View(context, attributeSet, 0), Checkable {

    /**
     * Receives the new checked state at the moment of the tap.
     */
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * When set, a long press is consumed and handed the current checked state instead of reaching
     * the default handler.
     */
    var onLongPressListener: ((Boolean) -> Unit)? = null

    /**
     * Animation position; each write triggers a redraw through the observable delegate.
     */
    internal var progress: Float by newObservableProperty(0f)
    /**
     * isChecked is true only when this equals exactly 1f.
     */
    var targetProgress: Float = 0f

    /**
     * Set during init; drawing asserts it non-null.
     */
    var backgroundColor: Int? by newObservableProperty<Int?>(null)

    /**
     * Tint of the unchecked icon: the background blended 40% toward checkedColor.
     */
    var softColor: Int = 0

    /**
     * Unlike the other observed colors, changes here also refresh the soft icon tint.
     */
    var checkedColor: Int by newObservableProperty(0) { backgroundColor?.let { softColor = ColorUtils.blendARGB(it, checkedColor, 0.4f) } }

    var defaultTextColor: Int by newObservableProperty(0)

    /**
     * The base length in pixels; box and inner radius are multiples of it. For example, at 16 px,
     * checkboxHeight is 44 px and rad is 22 - 16/3.5 ≈ 17.4 px.
     */
    val sizeUnit = UiUtils.dpToPx(context, 8)
    var checkboxHeight = 2.75f * sizeUnit
    /**
     * Half the height at progress 0, growing to 1.5 times the height at progress 1.
     */
    var checkboxRad = checkboxHeight / 2 + progress * checkboxHeight

    /**
     * Radius of the inner disc that covers the box while unchecked. Wherever it is recomputed, it
     * is scaled by (1 - 1.7·progress) clamped to [0, 1], so it vanishes from progress ≈ 0.59 on.
     */
    var rad = checkboxHeight / 2 - sizeUnit / 3.5F
    var iconX = 0f

    var inset = 0

    var outlined = false
    /**
     * This initialiser runs while outlined is still false, so init computes it again after reading
     * the attribute.
     */
    var shrinkFactor = if (outlined) .35f else .7f

    private val progressAnimator: ValueAnimator by lazy(ProgressAnimatorInitializer(context, 0))

    private var paddingStart = 0
    private var paddingEnd = 0
    private var checkThickness = 0
    private var checkPadding = 0

    var icon = 0

    val clickEnabled = true

    private val boxPaint = Paint().apply { isAntiAlias = true }
    private val backgroundPaint = Paint().apply { isAntiAlias = true }
    private val checkPaint = Paint().apply {
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    /**
     * Null until the first onMeasure.
     */
    private var centerX: Float? = null
    private var centerY: Float? = null

    init {
        clipToOutline = true
        isClickable = true

        // Attributes are read by index from CheckableToolboxAttributes.ATTRS, and the OrThrow
        // reads fail when the style leaves those entries unset. Setting isChecked here goes
        // through setChecked, so the starting state appears without animation.
        context.obtainStyledAttributes(attributeSet, CheckableToolboxAttributes.ATTRS, R.attr.checkableTagViewStyle, R.style.Widget_CheckableToolbox).run {
            paddingStart = getDimensionPixelSize(2, 0)
            paddingEnd = getDimensionPixelSize(11, 0)
            val checkWidth = getDimensionPixelSizeOrThrow(13)
            checkThickness = getDimensionPixelSizeOrThrow(12)
            checkPadding = getDimensionPixelSizeOrThrow(9)

            checkedColor = getColor(1, checkedColor)
            defaultTextColor = getColorOrThrow(1)
            backgroundColor = getColor(10, 0)

            outlined = getBoolean(8, false)
            isChecked = getBoolean(4, false)

            // Both paints start in the background colour; onDraw gives checkPaint a new colour on
            // every frame.
            backgroundPaint.color = backgroundColor!!
            checkPaint.color = backgroundColor!!
            checkPaint.strokeWidth = checkWidth.toFloat()
            checkPaint.strokeWidth = checkWidth.toFloat()

            checkboxHeight = 2.75f * sizeUnit

            // Computed again because the field initialisers ran before the attributes and the
            // starting checked state were known.
            checkboxRad = checkboxHeight / 2 + progress * checkboxHeight
            rad = checkboxHeight / 2 - sizeUnit / 3.5F
            rad *= (1 - 1.7f * progress).coerceIn(0f, 1f)
            shrinkFactor = if (outlined) .35f else .7f
            softColor = ColorUtils.blendARGB(backgroundColor!!, checkedColor, 0.4f)

            boxPaint.color = defaultTextColor

            if (isInEditMode) {
                Typeface.DEFAULT_BOLD
            } else {
                ResourcesCompat.getFont(context, R.font.rubik_medium)
            }
            recycle()
        }

        isLongClickable = false

        addOnLayoutChangeListener(CheckboxLayoutListener(this, 0))
    }

    /**
     * softColor is blended from the new values first. Assigning checkedColor last runs the blend
     * again through its callback with the updated background, and triggers a redraw.
     */
    fun setColors(newBackgroundColor: Int, newCheckedColor: Int) {
        softColor = ColorUtils.blendARGB(newBackgroundColor, newCheckedColor, 0.4f)
        backgroundColor = newBackgroundColor
        backgroundPaint.color = backgroundColor!!
        checkedColor = newCheckedColor
    }

    /**
     * Layers are drawn in this order: the optional outlined frame, the box in boxPaint, the
     * growing check while progress > 0, and, while progress < 1, the inner disc with a fading icon
     * chosen by icon (1 arrow, 2 chevron, anything else a check).
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shrinks and fades the unchecked icon; for example, progress 0.25 gives alpha 191 and
        // lines at 75% length.
        val progressMargin = 1f - progress
        if (outlined && progress < 1f) {
            val dim = if (height > width) width else height
            val insetSize = dim - 2 * inset
            val rad = insetSize / 2f
            canvas.drawRoundRect(inset.toFloat(), inset.toFloat(), centerX!! + dim / 2f - inset, centerY!! + dim / 2f - inset, rad, rad, backgroundPaint)
        }
        // background
        checkboxRad = checkboxHeight / 2 + progress * checkboxHeight
        canvas.drawRoundRect(centerX!!-checkboxRad, centerY!!-checkboxRad,
                centerX!!+checkboxRad, centerY!!+checkboxRad, checkboxRad, checkboxRad, boxPaint)

        // check
        if (progress > 0f) {
            // The check colour moves from the background colour to checkedColor as progress rises,
            // always at full opacity.
            checkPaint.color = ColorUtils.blendARGB(backgroundColor!!, checkedColor, progress)
            checkPaint.alpha = 255

            // checkThickness is an Int, so this half is rounded down.
            val sideLineLength = checkThickness / 2
            val backLineLength = checkThickness / 2.2f * progress
            val tipY = centerY!! + sideLineLength
            val tipX = iconX
            canvas.drawLine(tipX, tipY, tipX - backLineLength, tipY - backLineLength, checkPaint)
            canvas.drawLine(tipX, tipY, tipX + checkThickness * progress, centerY!! - checkThickness / 1.9f * progress, checkPaint)
        }
        if (progress < 1f) {
            canvas.drawRoundRect(centerX!!-rad, centerY!!-rad, centerX!!+rad, centerY!!+rad, rad, rad, backgroundPaint)
            checkPaint.color = softColor
            checkPaint.alpha = (255 * progressMargin).toInt()
            when (icon) {
                1 -> {
                    // downward arrow
                    val lineLength = checkThickness * shrinkFactor
                    val tipX = centerX!!
                    val tipY = centerY!! + lineLength / 1.2f
                    val backLineLength = lineLength / 1.3f * progressMargin

                    canvas.drawLine(tipX, tipY, tipX + backLineLength, tipY - lineLength / 1.8f * progressMargin, checkPaint)
                    canvas.drawLine(tipX, tipY, tipX - backLineLength, tipY - lineLength / 1.8f * progressMargin, checkPaint)

                    canvas.drawLine(tipX, tipY, tipX, centerY!! - lineLength, checkPaint)
                }
                2 -> {
                    // chevron
                    val lineLength = checkThickness * shrinkFactor
                    val tipX = centerX!! + lineLength / 1.8f
                    val tipY = centerY!!
                    val backLineLength = lineLength / 1.4f * progressMargin

                    canvas.drawLine(tipX, tipY, tipX - lineLength / 1.3f * progressMargin, tipY + backLineLength, checkPaint)
                    canvas.drawLine(tipX, tipY, tipX - lineLength / 1.3f * progressMargin, tipY - backLineLength, checkPaint)
                }
                else -> {
                    // check
                    val sideLineLength = checkThickness * shrinkFactor
                    val tipY = centerY!! + sideLineLength / 2
                    val tipX = centerX!! - checkPadding * shrinkFactor
                    val backLineLength = sideLineLength / 2.2F * progressMargin

                    canvas.drawLine(tipX, tipY, tipX - backLineLength, tipY - backLineLength, checkPaint)
                    canvas.drawLine(tipX, tipY, tipX + sideLineLength * progressMargin, centerY!! - sideLineLength / 1.9F * progressMargin, checkPaint)

                }
            }
        }
    }


    /**
     * The new target is the opposite of the current target, so a tap during an animation reverses
     * it from wherever progress stands. The listener learns the new state at once, before the
     * animation finishes.
     */
    override fun performClick(): Boolean {
        if (clickEnabled) {
            targetProgress = if (!isChecked) 1f else 0f
            if (targetProgress != progress) {
                // Removing the previous end listener before cancel keeps its end callback from
                // running for the cancelled run.
                progressAnimator.removeAllListeners()
                progressAnimator.cancel()
                progressAnimator.setFloatValues(progress, targetProgress)
                progressAnimator.duration = 300
                progressAnimator.addUpdateListener {
                    // Box alpha runs from 165 at progress 0 up to full opacity from progress 0.35
                    // on.
                    boxPaint.alpha = (255 *  (if (progress+.65f > 1f) 1f else progress+.65f)).toInt()
                    checkboxRad = checkboxHeight / 2 + progress * checkboxHeight
                    rad = checkboxHeight / 2 - sizeUnit / 3.5F
                    rad *= (1 - 1.7f * progress).coerceIn(0f, 1f)

                    progress = it.animatedValue as Float
                }
                progressAnimator.addListener(ProgressAnimatorListener(this, 0))
                progressAnimator.start()
            }

            onCheckedChangeListener?.onCheckedChanged(isChecked)

            return super.performClick()
        }
        return false
    }

    override fun isChecked(): Boolean = targetProgress == 1f


    override fun performLongClick(): Boolean {
        return onLongPressListener?.let { it(isChecked); true } ?: super.performLongClick()
    }

    override fun toggle() {
        isChecked = !isChecked
    }

    /**
     * Jumps to the state without animation and without notifying onCheckedChangeListener.
     * checkboxRad is refreshed in onDraw.
     */
    override fun setChecked(checked: Boolean) {
        targetProgress = if (checked) 1f else 0f
        progress = targetProgress
        rad = checkboxHeight / 2 - sizeUnit / 3.5F
        rad *= (1 - 1.7f * progress).coerceIn(0f, 1f)
    }

    /**
     * Reaches the same end state as setChecked, which it calls through the isChecked property.
     */
    fun setCheckedNoAnim(checked: Boolean) {
        isChecked = checked
        progress = if (checked) 1f else 0f
        rad = checkboxHeight / 2 - sizeUnit / 3.5F
        rad *= (1 - 1.7f * progress).coerceIn(0f, 1f)
    }

    /**
     * Takes the spec sizes as they are, whatever the mode, and caches the centre. The check tip in
     * onDraw sits checkPadding to the left of centre.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dw = MeasureSpec.getSize(widthMeasureSpec)
        val dh = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(dw, dh)
        centerX = dw / 2f
        iconX = centerX!! - checkPadding
        centerY = dh / 2f
    }

    /**
     * Only the checked state is saved, and a non-null super state is required.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState!!)
        ss.checked = isChecked
        return ss
    }

    /**
     * Expects the SavedState written above; progress jumps straight to the restored state.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // NOTE: prevent callback notifications for checked changes here
        val callback = onCheckedChangeListener
        onCheckedChangeListener = null
        isChecked = ss.checked
        onCheckedChangeListener = callback
    }

    /**
     * The callback runs before invalidate, so derived values such as softColor are current for the
     * redraw. Both Int and Float satisfy the Number? bound.
     */
    fun <T : Number?> newObservableProperty(initial: T, callback: (() -> Unit)? = null) = object : ObservableProperty<T>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            callback?.invoke()
            invalidate()
        }
    }
}
