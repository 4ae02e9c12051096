/*
 * Nested scroll view built with default style attribute 0, so no theme-supplied default style is
 * looked up.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class ImprovedNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs, 0)
