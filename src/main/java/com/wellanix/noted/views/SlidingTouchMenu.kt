/*
 * A floating menu view that starts as a small rounded square in the bottom-right corner and grows
 * into a rounded panel with a title and option rows. Touch handling feeds a shared ValueAnimator,
 * whose listeners advance layout.progress and the layout bounds. onDraw reads those values each
 * frame to draw the background, outline, text, dots and touch marker. menuState is a plain integer
 * set outside this file; the code tests 0 (DEFAULT_STATE), 1, 2, 3 and 4. The hosting Context must
 * be a ThemedActivity whose theme supplies non-null menu colours, or construction fails.
 */
package com.wellanix.noted.views

import activities.ThemedActivity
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
import android.view.animation.AnimationUtils
import animations.AnimationEndListener
import com.wellanix.noted.R
import fonts.FontLoader
import utils.dpToPx as dp
import helpers.isInRange
import extensions.showToast as showMessage
import maths.FloatOps
import menu.CloseAnimationListener
import menu.CloseUpdateListener
import menu.MenuLayout
import menu.MenuOutlineProvider
import menu.OpenUpdateListener
import models.MenuOption
import themes.ThemeUtils
import timing.TouchTimer

class SlidingTouchMenu(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var menuState = DEFAULT_STATE
    val layout = MenuLayout()
    val touchTimer = TouchTimer()
    val fill: Paint
    var lastTouchX = 0f
    var lastTouchY = 0f
    var dragging = false
    /**
     * Index of the option row under the finger while dragging, or -1 when the finger is outside
     * the menu or over no row.
     */
    var currentActiveRow: Int

    // Outline
    var margin = 0f
    var fabWidthAndHeight: Float = 0f

    // Text
    val fontSize: Float
    val halfHeight: Float
    var rubik: Typeface?
    val textPaint: Paint
    val fontMetrics: Paint.FontMetrics

    // Paint
    val strokePaint: Paint
    val dotPaint: Paint
    var strokeColor: Int
    var textColor: Int
    var hitPadding: Float
    val dotSpacing: Float
    val activeRowPaint: Paint
    var latestTouchEventValid = false
    /**
     * One animator is shared by the open and close animations, so each start first strips the
     * previous listeners.
     */
    private val progressAnimator: ValueAnimator by lazy { ValueAnimator.ofFloat(0f, 1f) }
    var titleChunkSize = 0f
    var menuRowSize = 0f
    val options: ArrayList<MenuOption>

    init {
        layout.options = ArrayList()
        val timestamp = System.currentTimeMillis()
        touchTimer.timestamp = timestamp

        fill = Paint()
        fill.color = Color.WHITE
        fill.alpha = 255
        fill.isAntiAlias = true
        fill.style = Paint.Style.FILL


        // Draws this view into a software layer rather than a hardware one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        hitPadding = 8f

        fontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            18f, resources.displayMetrics)

        // The layout editor preview cannot load the app font, so it gets the default bold
        // typeface.
        when {
            isInEditMode -> {
                rubik = Typeface.DEFAULT_BOLD
            }
            else -> {
                rubik = FontLoader.getFont(context!!, R.font.rubik_regular)
            }
        }

        strokeColor = ThemeUtils.resolveColor(context!!, R.attr.menuOutlineColor)
        textColor = ThemeUtils.resolveColor(context, R.attr.menuTextColor)
        textPaint = Paint()
        textPaint.typeface = rubik
        textPaint.color = textColor
        textPaint.textSize = fontSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        fontMetrics = textPaint.fontMetrics

        // Used as a baseline offset: adding it to a row's vertical centre roughly centres the text
        // on that row.
        halfHeight = (fontMetrics.bottom - fontMetrics.top + fontMetrics.leading) / 3.8f

        strokePaint = Paint()
        strokePaint.color = strokeColor
        strokePaint.alpha = 255
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 8f

        dotPaint = Paint()
        dotPaint.color = strokeColor
        dotPaint.alpha = 100
        dotPaint.isAntiAlias = true

        activeRowPaint = Paint()
        activeRowPaint.color = Color.LTGRAY
        activeRowPaint.alpha = 100
        activeRowPaint.isAntiAlias = true

        options = arrayListOf(
            MenuOption(false, "Option 1", 0, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 2", 1, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 3", 2, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 4", 2, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 5", 2, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 6", 2, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 7", 2, R.drawable.ic_baseline_navigate_before_24),
            MenuOption(false, "Option 8", 2, R.drawable.ic_baseline_navigate_before_24),
        )

        clipToOutline = true

        // Every size below scales from one 8dp unit. If unit is 16px, then dotSpacing is 64,
        // margin 48, the square is 128, titleChunkSize 96 and menuRowSize 112.
        val unit = dp(context, 8)
        hitPadding = unit
        dotSpacing = unit * 4
        margin = 3 * unit
        fabWidthAndHeight = dotSpacing * 2
        strokePaint.strokeWidth = unit / 6f

        elevation = unit
        layout.options = options

        // Fixed title-band and row heights; optionIndexAt and onDraw must use the same values so
        // hits line up with the drawn rows.
        titleChunkSize = unit * 6
        menuRowSize = unit * 7

        val menuActivity = context as ThemedActivity
        fill.color = menuActivity.appTheme.menuBackgroundColor!!
        strokePaint.color = menuActivity.appTheme.menuStrokeColor!!

        currentActiveRow = -1
    }

    /**
     * Bounds test widened by hitPadding on every side, so touches just outside the drawn edge
     * still count.
     */
    fun hitsLayout(x: Float, y: Float, layout: MenuLayout) =
        isInRange(x, layout.left - hitPadding, layout.right + hitPadding) &&
                isInRange(y, layout.top - hitPadding, layout.bottom + hitPadding)

    /**
     * Returns an option index only when the menu is over 80% expanded and the point is inside the
     * horizontal bounds and above bottom minus hitPadding; otherwise returns -1.
     */
    fun optionIndexAt(x: Float, y: Float, layout: MenuLayout): Int {
        if (!(y < layout.bottom - hitPadding)
            || !isInRange(x, layout.left, layout.right)
            || !(layout.progress > 0.8f)
        ) {
            return -1
        }
        val titleHeight = if (layout.title != null) titleChunkSize else 0f
        // Row position relative to the first row. Example: top 100, title 96 and rows 112 give y =
        // 420 → 2.0. nextAfter lowers this to just under 2, so the row is 1: a point exactly on a
        // boundary goes to the row above. A value equal to options.size likewise maps to the last
        // row.
        val index = ((y - (layout.top + titleHeight)) / menuRowSize)
            .run {
                if (this < 0 || this > layout.options.size) return -1
                else Math.nextAfter(this, Double.NEGATIVE_INFINITY).toInt()
            }

        return index
    }

    /**
     * Starts the overshooting 280 ms progress animation from 0 to 1. Start coordinates are startX
     * and startY minus the square size; after onDraw's setup both are 0.
     */
    fun animateOpen() {
        val w = fabWidthAndHeight
        val pivotX = layout.pivotX
        val left = layout.startX - w
        val top = layout.startY - w
        val cornerRadius = dotSpacing
        // With pivotX at its initial value dotSpacing, this difference is 0.
        val pivotDelta = Math.abs(pivotX - cornerRadius)

        // Removing listeners before cancel keeps the old listeners from getting cancel or end
        // callbacks from the interrupted run.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
        progressAnimator.interpolator =
            AnimationUtils.loadInterpolator(context, android.R.anim.overshoot_interpolator)
        progressAnimator.duration = 280
        progressAnimator.setFloatValues(0f, 1f)
        progressAnimator.addUpdateListener(
            OpenUpdateListener(
                this,
                top,
                left,
                pivotX,
                pivotDelta,
                cornerRadius
            )
        )
        progressAnimator.addListener(AnimationEndListener(this,2))
        progressAnimator.start()
    }

    /**
     * The outline is built from the bounds at call time, truncated to whole pixels. Call it again
     * whenever the bounds change, because clipToOutline clips drawing to this shape.
     */
    fun updateOutline() {
        val l = layout.left.toInt()
        val t = layout.top.toInt()
        val r = layout.right.toInt()
        val b = layout.bottom.toInt()

        val radius = fabWidthAndHeight / 2f
        outlineProvider = MenuOutlineProvider(l , t , r , b , radius)
    }

    override fun onDraw(canvas: Canvas) {
        val pivot: Float = dotSpacing
        val progress = layout.progress

        // startX is 0 until the first frame, so the layout is set up once the view size is known.
        // The result is a square of fabWidthAndHeight placed margin away from the bottom-right
        // corner.
        if (layout.startX == 0f) {
            layout.title = "Menu"
            layout.pivotX = dotSpacing
            layout.startX = fabWidthAndHeight
            layout.startY = fabWidthAndHeight
            layout.top = height - margin - fabWidthAndHeight
            layout.bottom = height - margin
            layout.right = width - margin
            layout.left = width - margin - fabWidthAndHeight
            updateOutline()
        }
        fill.alpha = 255
        strokePaint.alpha = 255

        // The fill and stroke use the same corner radius, pivotX, so the outline sits exactly on
        // the fill's edge.
        canvas.drawRoundRect(layout.left, layout.top, layout.right, layout.bottom, layout.pivotX, layout.pivotX, fill)
        canvas.drawRoundRect(layout.left, layout.top, layout.right, layout.bottom, layout.pivotX, layout.pivotX , strokePaint)

        // Draw the title and options once the menu has mostly expanded
        if (menuState != DEFAULT_STATE && progress > 0.4f) {

            textPaint.alpha = (255 * progress).toInt()

            textPaint.color = textColor
            textPaint.textSize = fontSize
            val textSpacing = hitPadding * 3
            // The title baseline moves with progress between a hitPadding-based offset and a
            // position below layout.top.
            val height = FloatOps.combine(1f, progress, hitPadding * 2, textSpacing + halfHeight * 2 + layout.top)

            // The text indent grows with progress, so labels slide right as the menu opens.
            val left = layout.left + progress * textSpacing
            val title = layout.title!!
            if (layout.title != null) {
                textPaint.alpha = 255
                canvas.drawText(title, left, height, textPaint)
            }

            // Draw option text
            var top = layout.top + titleChunkSize
            textPaint.color = strokeColor
            textPaint.textSize = fontSize * 0.85f
            layout.options.forEachIndexed { i, option ->
                option.label?.let {
                    // The active row is highlighted only in state 2. The last row's highlight
                    // reaches down hitPadding further to cover the panel's bottom padding.
                    if (i == currentActiveRow && menuState == 2) {
                        canvas.drawRoundRect(
                            layout.left ,
                            top ,
                            layout.right ,
                            top + menuRowSize + if (i == layout.options.size - 1) hitPadding else 0f ,
                            0f,
                            0f,
                            activeRowPaint
                        )
                    }
                    canvas.drawText(it, layout.left + progress * textSpacing, top + menuRowSize / 2 + halfHeight, textPaint)
                }
                // Rows are spaced by menuRowSize times progress, so at progress 0.5 they overlap
                // by half and spread apart as the menu opens.
                top += menuRowSize * progress
            }
        }

        // Draw dots
        if (menuState == DEFAULT_STATE || menuState == 3) {
            // The dots fade out as progress rises: alpha is 255 at 0 and 0 at 1, clamped because
            // an overshooting interpolator can push progress past 1.
            dotPaint.alpha =
                (255 * (1f - layout.progress)).toInt().coerceIn(
                    0,
                    255
                )

            // Three dots, hitPadding apart, stacked around the point dotSpacing in from the
            // top-right corner, which is the centre of the closed square.
            val dotRadius = hitPadding / 4
            canvas.drawCircle(
                layout.right - pivot,
                layout.top + pivot - hitPadding,
                dotRadius,
                dotPaint
            )
            canvas.drawCircle(layout.right - pivot, layout.top + pivot, dotRadius, dotPaint)
            canvas.drawCircle(
                layout.right - pivot,
                layout.top + pivot + hitPadding,
                dotRadius,
                dotPaint
            )
        }

        // Draw the current touch point while dragging
        if (dragging) {
            canvas.drawCircle(lastTouchX, lastTouchY, 2 * hitPadding, dotPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        val action = event.action

        val layout = layout
        val touchTimer = touchTimer

        // A press inside the menu starts timing the touch. A press outside is ignored unless the
        // state is 1 or 2, in which case it calls animateOpen. Returning false there means this
        // view gets no further events for that gesture.
        if (action == MotionEvent.ACTION_DOWN) {

            if (hitsLayout(x, y, layout)) {
                touchTimer.timestamp = System.currentTimeMillis()
                latestTouchEventValid = true
            } else {
                if (menuState != 1 && menuState != 2) {
                    latestTouchEventValid = false

                    return false
                }

                dragging = false
                animateOpen()
                return false

            }

            lastTouchX = x
            lastTouchY = y

            when (menuState) {
                DEFAULT_STATE,
                3 -> {
                    // Values passed to the close listeners. Example with unit 16: pivotX = 96 +
                    // 112·8 + 16 − 128 = 880, pivotY = 16·35 − 128 = 432.
                    val pivotX = titleChunkSize + menuRowSize * options.size + hitPadding - layout.startX
                    val pivotY = hitPadding * 35 - layout.startY

                    progressAnimator.removeAllListeners()
                    progressAnimator.cancel()
                    progressAnimator.duration = 300

                    progressAnimator.setFloatValues(0f, 1f)
                    progressAnimator.addUpdateListener(CloseUpdateListener(this, pivotY, pivotX))
                    progressAnimator.addListener(CloseAnimationListener(this, pivotY, pivotX))
                    progressAnimator.start()

                }
                1 -> {
                    animateOpen()
                }
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {

            lastTouchX = x
            lastTouchY = y

            // Dragging is tracked only in states 1, 2 and 4. Leaving the bounds clears the
            // highlighted row and the touch marker.
            if (menuState == 2
                || menuState == 1
                || menuState == 4) {
                dragging = if (hitsLayout(x, y, layout)) {
                    currentActiveRow = optionIndexAt(x, y, layout)
                    true
                } else {
                    currentActiveRow = -1
                    false
                }

                invalidate()
            }

        } else if (event.action == MotionEvent.ACTION_UP) {
            dragging = false

            val dragTimeout = 200
            val timeToCompleteDrag = System.currentTimeMillis() - touchTimer.timestamp
            // A touch held longer than 200 ms calls animateOpen even when released over no option.
            // A shorter tap calls it only if it lands on an option, after showing that option's
            // label.
            if (timeToCompleteDrag > dragTimeout) {
                val i = optionIndexAt(x, y, layout)
                if (i != -1) {
                    showMessage(layout.options[i].label!! , context)
                }
                animateOpen()
            } else {
                val i = optionIndexAt(x, y, layout)
                if (i != -1) {
                    showMessage(layout.options[i].label!!, context)
                    animateOpen()
                }
            }
            // Parks the last touch point at the dot centre, where the marker would be drawn.
            lastTouchX = layout.left + dotSpacing
            lastTouchY = layout.top + dotSpacing
        }

        // Returning true keeps MOVE and UP events coming for a gesture this view accepted.
        return true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
