package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Side bits for applyInsetsPadding; combine with "or", e.g. LEFT or BOTTOM = 3 pads the left and
 * bottom sides.
 */
const val LEFT = 1
const val BOTTOM = 2
const val TOP = 4
const val RIGHT = 8

/** Keeps [view] (a floating button) above the navigation bar: its bottom margin grows by the bar's inset. */
fun applyInsets(view: View) {
    // The margin is read once, before any insets arrive, so each new dispatch adds the bar's
    // height to the layout's margin and not to a margin that already includes it.
    val base = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Setting layoutParams again makes the view lay out with the new margin.
            it.bottomMargin = base + bars.bottom
            v.layoutParams = it
        }
        // The insets are returned unconsumed, so other views still receive them.
        insets
    }
}

/** Pads [view] by the system bars' insets on the [sides] given (bits [LEFT], [BOTTOM], [TOP], [RIGHT]). */
fun applyInsetsPadding(view: View, sides: Int) {
    // The padding is captured once, so repeated dispatches start from the layout's padding and
    // never stack the insets.
    val l = view.paddingLeft; val t = view.paddingTop; val r = view.paddingRight; val b = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            l + if (sides and LEFT != 0) bars.left else 0,
            t + if (sides and TOP != 0) bars.top else 0,
            r + if (sides and RIGHT != 0) bars.right else 0,
            b + if (sides and BOTTOM != 0) bars.bottom else 0,
        )
        // The insets are returned unconsumed, so other views still receive them.
        insets
    }
}
