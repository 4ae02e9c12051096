/*
 * Draws a row of tags in one of two modes: compact overlapping color pills, or, with compact off,
 * rounded chips that hold each tag's name. It can also swap chip and text colors and skip the
 * first tag. The compact setter fixes definedHeight, which onMeasure always reports as the height,
 * while the width comes from measureContentWidth unless the parent forces one. onMeasure sets the
 * text size and typeface on textPaint, so the label widths it measures are the ones onDraw lays
 * out, and both advance with the same step sizes.
 */
package com.wellanix.noted.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import base.BaseActivity
import com.wellanix.noted.R
import com.wellanix.noted.models.Tag
import utils.dpToPx
import helpers.resolveColor

class TagsView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * In non-compact mode this is the chip fill when inverted and the label color otherwise.
     * onDraw reads it on every pass, so a change shows on the next redraw.
     */
    var textColor: Int
    private val textPaint: Paint
    private val tagPaint: Paint
    private val typeface: Typeface
    val fontSize: Float
    val fontMetrics: Paint.FontMetrics
    val halfHeight: Float
    private val tagPadding : Int
    /**
     * With tagPadding 16 and halfHeight 10.86, compact gives a height of 12 and non-compact gives
     * 21 + 10 = 31.
     */
    var compact = true
        set(value) {
            field = value
            definedHeight = if (value) {
                (tagPadding * 0.75f).toInt()
            } else {
                (halfHeight * 2).toInt() + (tagPadding * 0.65f).toInt()
            }
        }
    var invert = false

    var hideFirst = false
    var definedHeight = 0
    var tags: List<Tag> = if (isInEditMode) getEditTags() else arrayListOf<Tag>()
        set(value) {
            // Remeasures and redraws only when the new list is not equal to the current one.
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }

    init {
        tagPaint = Paint()
        tagPaint.color = Color.BLACK
        tagPaint.style = Paint.Style.FILL
        tagPaint.isAntiAlias = true
        textColor = context.resolveColor(R.attr.surfaceAtMidElevation)
        fontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            11.2f,
            resources.displayMetrics
        )
        textPaint = Paint().apply {
            typeface = typeface
            color = textColor
            textSize = fontSize
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
        }
        fontMetrics = textPaint.fontMetrics
        // A fraction of the full line height including leading, used both for the non-compact
        // height and for the text baseline. For example, top -30, bottom 8 and leading 0 give 38 /
        // 3.5 ≈ 10.86.
        halfHeight = ((fontMetrics.bottom - fontMetrics.top) + fontMetrics.leading) / 3.5f

        clipToOutline = true

        isClickable = false
        isFocusable = false

        tagPadding = context.dpToPx(8)

        // Null outside a BaseActivity, such as in edit mode or under a themed context wrapper.
        val activity = context as? BaseActivity

        val sizeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TagsView,
            R.attr.tagsViewStyle,
            R.style.Widget_TagsView
        )

        // Only a real BaseActivity supplies its bold typeface; any other context, and the editor,
        // fall back to the platform bold face.
        typeface = if (isInEditMode || activity == null) {
            Typeface.DEFAULT_BOLD
        } else {
            activity.typefaces().boldTypeface()
        }

        // Reads the first attribute of the TagsView styleable, defaulting to compact. The property
        // initializer skips the setter, so definedHeight stays 0 until this assignment runs it.
        // That setter reads tagPadding and halfHeight, so it must come after both are set.
        compact = sizeArray.getBoolean(0, true)

        sizeArray.recycle()
    }

    /**
     * In compact mode, the first pill adds itemWidth unless hidden, each further tag adds one gap,
     * and a trailing gap is always added, even for an empty list. With padding 16 and three tags
     * this gives 43.2 + 3 × 30.86 ≈ 135.8. In non-compact mode, each shown tag adds its truncated
     * label width plus one and a half paddings, the same step onDraw advances by.
     */
    fun measureContentWidth (): Float {
        var textWidth = 0f
        val padding = tagPadding
        if (compact) {
            val itemWidth = (2.7f * padding)
            val gap = itemWidth / 1.4f
            for ((index) in tags.withIndex()) {
                if (index == 0) {
                    if (!hideFirst) {
                        textWidth += itemWidth
                    }
                } else {
                    textWidth += gap
                }
            }
            textWidth += gap
        } else {
            for ((index, tag) in tags.withIndex()) {
                val boxGap = padding
                val labelWidth = textPaint.measureText(tag.name).toInt()
                val contentWidth = labelWidth + boxGap + padding / 2

                if (!hideFirst || index != 0) {
                    textWidth += contentWidth.toFloat()
                }
            }
        }
        return textWidth
    }

    fun getEditTags (): ArrayList<Tag> {
        val tags = arrayListOf<Tag>()
        val tag = Tag()
        tag.name = "FIRST"
        tag.color = Color.GRAY
        tags.add(tag)
        val tag2 = Tag()
        tag2.name = "SECOND"
        tag2.color = Color.GREEN
        tags.add(tag2)
        return tags
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val reverse: Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL
        // After reversal in right-to-left layouts, the first tag of the original list is the last
        // index, which hideFirst skips there.
        val tags: List<Tag> = if (reverse) tags.reversed() else tags
        val firstIndex = if (reverse) tags.lastIndex else 0
        val padding = tagPadding
        // x starts at the right edge in right-to-left layouts, and every width and step is
        // multiplied by mult, so drawing runs leftward.
        var x = if (reverse) width.toFloat() else 0f
        // Pills are 2.7 paddings wide but advance by only itemWidth / 1.4, so each pill overlaps
        // the previous one and is painted over it.
        val itemWidth = 2.7f * padding.toFloat()
        val gap = itemWidth / 1.4f
        val mult = if (reverse) -1 else 1

        if (compact) {
            // Corners are less rounded when the first tag is hidden
            val radius = if (hideFirst) padding.toFloat() else padding * 2f
            for ((index, tag) in tags.withIndex()) {
                if (hideFirst) {
                    if (index == firstIndex) {
                        continue
                    }
                }

                tagPaint.color = tag.color

                canvas.drawRoundRect(
                    x, 0f, x + itemWidth * mult, height.toFloat(),
                    radius, radius, tagPaint
                )

                x += (gap * mult)
            }
        } else {
            for ((index, tag) in tags.withIndex()) {
                // When inverted, the chip is filled with textColor and the label takes the tag's
                // color.
                if (invert) {
                    tagPaint.color = textColor
                    textPaint.color = tag.color
                } else {
                    tagPaint.color = tag.color
                    textPaint.color = textColor
                }

                if (index == firstIndex) {
                    if (hideFirst) {
                        continue
                    }
                }

                val textWidth = textPaint.measureText(tag.name)

                val padding2 = padding * mult

                // The chip spans the label width plus one padding. The label starts 0.45 padding
                // in from x, leaving 0.55 padding of chip after it.
                canvas.drawRoundRect(
                    x, 0f, (x + textWidth * mult + padding2), height.toFloat(),
                    padding.toFloat()/2.5f, padding.toFloat()/2.5f, tagPaint
                )

                // The baseline sits two halfHeights plus a quarter padding below the top edge.
                canvas.drawText(
                    tag.name,
                    x + ((0.45f * padding) + textWidth / 2) * mult,
                    0 + (halfHeight * 2) + (padding/4f),
                    textPaint
                )

                // The step is the chip width plus a half-padding space before the next chip,
                // matching the sum measureContentWidth adds per tag.
                val textGap = padding * 1f
                val leftOver = padding * 0.5f

                val contentWidth = textWidth + textGap + leftOver

                x += contentWidth * mult
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Setting size and typeface here makes measureContentWidth, and the draw that follows,
        // measure labels in the chosen bold face.
        textPaint.textSize = fontSize
        textPaint.typeface = typeface

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            // Uses the content width but never exceeds the available space, while UNSPECIFIED
            // takes the content width as is. In every mode the height ignores heightMeasureSpec
            // and is definedHeight.
            MeasureSpec.AT_MOST -> { //Can't be bigger than...
                val textWidth = measureContentWidth()
                widthSize.coerceAtMost(textWidth.toInt())
            }
            else -> { // MeasureSpec.UNSPECIFIED
                val textWidth = measureContentWidth()
                textWidth.toInt()
            }
        }

        setMeasuredDimension(width, definedHeight)
    }

}
