/*
 * Horizontal linear layout manager that sizes the RecyclerView from its first item rather than
 * from all items. When there are items, onMeasure measures item 0 with the scrolling axis
 * unbounded. It then sets the view's size to that child's size plus decorations and padding,
 * limited by the parent's specs. With no items it keeps only exact sizes, or falls back to the
 * default measuring when both sizes are 0.
 */
package com.wellanix.noted.recyclerview.adapters.base

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    private val mTempRect = Rect()

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        if (itemCount > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // The width is left unbounded so the item takes its natural width, while the
                // height keeps the parent's spec.
                measureChild(
                    recycler,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    heightSpec, widthSpec, heightSpec
                )
            } else {
                // If the orientation has been changed to vertical, the height is left unbounded
                // instead.
                measureChild(
                    recycler,
                    widthSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), widthSpec, heightSpec
                )
            }
        } else {
            // For example, with no items and specs of EXACTLY 300 wide and AT_MOST 200 high, the
            // measured size becomes 300 by 0.
            if (heightSize > 0 || widthSize > 0) {
                val exactWidth = if (widthMode == View.MeasureSpec.EXACTLY) widthSize else 0
                val exactHeight = if (heightMode == View.MeasureSpec.EXACTLY) heightSize else 0
                setMeasuredDimension(exactWidth, exactHeight)
            } else {
                // Both sizes are 0 here, so the base class does the measuring.
                super.onMeasure(recycler, state, widthSpec, heightSpec)
            }
        }
    }

    private fun measureChild(recycler: RecyclerView.Recycler, widthSpec: Int, heightSpec: Int, parentWidthSpec: Int, parentHeightSpec: Int) {
        // Position 0 is fetched and bound on every measure, so at least one item must exist, which
        // onMeasure checks first.
        val child: View = recycler.getViewForPosition(0)
        recycler.bindViewToPosition(child, 0)
        val childLayoutParams = child.getLayoutParams() as RecyclerView.LayoutParams
        // Padding is taken off the parent spec so the child is measured inside the space left.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthSpec, paddingRight + paddingLeft, childLayoutParams.width)
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(heightSpec, paddingBottom + paddingTop, childLayoutParams.height)
        child.measure(childWidthSpec, childHeightSpec)
        // The child's item decorations are added to its measured size.
        calculateItemDecorationsForChild(child, mTempRect)
        val childWidth = child.measuredWidth + this.mTempRect.left + this.mTempRect.right
        val childHeight =
            child.getMeasuredHeight() + this.mTempRect.top + this.mTempRect.bottom
        // chooseSize keeps an EXACTLY size, caps the wanted size at an AT_MOST size, and otherwise
        // uses the wanted size, never going below the minimum. For example, a child 120 wide with
        // 4+4 decoration and 8+8 padding wants 144, and under AT_MOST 100 it gets 100.
        setMeasuredDimension(
            RecyclerView.LayoutManager.chooseSize(parentWidthSpec, childWidth + paddingLeft + paddingRight, minimumWidth),
            RecyclerView.LayoutManager.chooseSize(parentHeightSpec, childHeight + paddingTop + paddingBottom, minimumHeight)
        )
    }
}
