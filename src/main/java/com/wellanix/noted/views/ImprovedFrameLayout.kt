/*
 * Frame layout whose children show their pressed state immediately on touch rather than after a
 * tap delay.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ImprovedFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    override fun shouldDelayChildPressedState(): Boolean = false

}
