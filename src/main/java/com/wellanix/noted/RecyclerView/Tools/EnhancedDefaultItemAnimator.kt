package com.wellanix.noted.RecyclerView.Tools

import android.animation.TimeInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The default item animator with a chosen move interpolator, a hook when all animations are done
 * and [resetPending]: the next changes (a layout swap) jump instead of animating.
 */
class EnhancedDefaultItemAnimator : DefaultItemAnimator() {
    var moveInterpolator: TimeInterpolator? = null
    var onAnimationsFinished: (() -> Unit)? = null
    var resetPending = false

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (resetPending) {
            dispatchMoveFinished(holder)
            return false
        }
        moveInterpolator?.let { holder.itemView.animate().interpolator = it }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }

    override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAnimationFinished(viewHolder)
        if (!isRunning) {
            resetPending = false
            onAnimationsFinished?.invoke()
        }
    }
}
