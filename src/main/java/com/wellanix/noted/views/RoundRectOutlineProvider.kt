/*
 * Clips a view to a fixed-size rounded rectangle whose corner radius is half its height, giving
 * pill-shaped ends.
 */
package com.wellanix.noted.views

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutlineProvider(private val width: Int, private val height: Int) :
    ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, width, height, (height / 2f))
    }
}
