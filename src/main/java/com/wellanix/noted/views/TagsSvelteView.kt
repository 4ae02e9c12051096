/*
 * Paints a row of tags as flat colored rounded bars with no text, one bar per tag in list order.
 * Where bars overlap, each later bar is drawn over the previous one. onMeasure derives the bar
 * width and the step between bars from the resolved width and fixes the height. onDraw walks the
 * list from the start edge and flips direction in right-to-left layouts.
 */
package com.wellanix.noted.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.wellanix.noted.R
import com.wellanix.noted.models.Tag
import utils.dpToPx

class TagsSvelteView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint: Paint
    /**
     * Overwritten on every measure pass. For any non-negative width it is larger than gap, so
     * neighbouring bars always overlap.
     */
    var size = 0f
    var gap = 0
    private val cornerRadius: Int


    /**
     * Setting the list only redraws and does not request a new layout, because the measured size
     * does not depend on the tags. In the layout editor two sample tags are shown.
     */
    var tags: List<Tag> = if (isInEditMode) getEditTags() else emptyList()
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint = Paint()
        paint.color = Color.BLACK
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        clipToOutline = true

        isClickable = false
        isFocusable = false

        cornerRadius = context.dpToPx(4)

        val sizeArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckableTagView,
            R.attr.checkableTagViewStyle,
            R.style.Widget_CheckableTagView
        )
        sizeArray.recycle()
    }

    private fun getEditTags (): ArrayList<Tag> {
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

        // In right-to-left layouts the reversed list is walked from the right edge with a negative
        // step, so the original last tag lands at the right edge and the original first tag lies
        // furthest left.
        val reverse: Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL
        val tags: List<Tag> = if (reverse) tags.reversed() else tags
        var x = if (reverse) width.toFloat() else 0f
        val mult = if (reverse) -1 else 1

        for (tag in tags) {
            paint.color = tag.color
            canvas.drawRoundRect(
                x, 0f, x + size * mult, height.toFloat(),
                cornerRadius * 2f, cornerRadius * 2f, paint
            )

            x += gap * mult
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                widthSize.coerceAtMost(0)
            }
            else -> { // MeasureSpec.UNSPECIFIED
                //Be whatever you want
                0
            }
        }

        // Integer division truncates first. With width 250 and cornerRadius 8, size = 20 + 18.4 =
        // 38.4 and gap = 8 + 16 = 24, so each bar overlaps the next by 14.4 px, and the height
        // below becomes 18.
        size = width / 12 + (cornerRadius * 2.3f)
        gap = width / 30 + (cornerRadius * 2)

        setMeasuredDimension(width, (cornerRadius * 2.25f).toInt())
    }

}
