/*
 * A RecyclerView that always reports it cannot scroll in either direction and opts out of nested
 * scrolling.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom recycler view that disables scrolling and nested scrolling
 */
class ImprovedRecyclerViewNoScroll : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Returning false shows child pressed states at once instead of delaying them to check for a
     * scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return false
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return false
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}
