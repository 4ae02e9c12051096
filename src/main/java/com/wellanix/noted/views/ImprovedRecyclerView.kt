/*
 * Recycler view whose item views show their pressed state on touch down, without waiting for the
 * tap delay.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ImprovedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    override fun shouldDelayChildPressedState(): Boolean = false

}
