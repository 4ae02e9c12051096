package base

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * A screen the user closes by sliding it to the right: the content follows the finger; let go past
 * a third of the width and the screen closes ([onClose]), else it slides back ([onOpen]).
 * [onSlide] hears the distance still to go until closed.
 */
abstract class SlideToCloseActivity : BaseActivity() {

    abstract fun onOpen()

    abstract fun onSlide(distanceUntilClosed: Float)

    abstract fun onClose()

    private var downX = 0f
    private var downY = 0f
    private var sliding = false

    /**
     * android.R.id.content is the root of every activity's content, so it is always present.
     */
    private fun content(): View = findViewById<View>(android.R.id.content)!!

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val content = content()
        val width = content.width.toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                // A slide starts only for a rightward move beyond the touch slop that is also more
                // horizontal than vertical. Leftward and vertical drags pass on to the views.
                if (!sliding && dx > ViewConfiguration.get(this).scaledTouchSlop && dx > abs(event.rawY - downY)) {
                    sliding = true
                    // The views below stop following this gesture.
                    super.dispatchTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL })
                }
                if (sliding) {
                    // Clamped to 0..width, so dragging back left of the start point rests the
                    // content at 0.
                    val offset = dx.coerceIn(0f, width)
                    content.translationX = offset
                    // Width is 0 before layout, and the check avoids dividing by it. Example:
                    // width 1080 and offset 540 give scale 0.5 and onSlide(540).
                    if (width > 0) scaleContentForSlide(offset / width)
                    onSlide(width - offset)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (sliding) {
                sliding = false
                // Closing needs a release past a third of the width, for example 360 px of 1080. A
                // cancelled gesture always slides back.
                if (event.actionMasked == MotionEvent.ACTION_UP && content.translationX > width / 3) {
                    content.animate().translationX(width).setDuration(150).withEndAction { onClose() }.start()
                } else {
                    content.animate().translationX(0f).setDuration(150).withEndAction {
                        scaleContentForSlide(0f)
                        onOpen()
                    }.start()
                }
                // Consumed so the views below never receive the up or cancel of a slide.
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
