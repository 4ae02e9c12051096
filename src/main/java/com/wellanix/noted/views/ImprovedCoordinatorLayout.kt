/*
 * Coordinator layout that lets children show their pressed state on touch down instead of after
 * the tap delay.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

class ImprovedCoordinatorLayout(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, 0) {

    override fun shouldDelayChildPressedState(): Boolean = false

}
