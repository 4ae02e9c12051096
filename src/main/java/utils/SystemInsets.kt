package utils

import android.view.View

/** Adds the system bars' height to this view's padding at the chosen edges. */
fun View.applySystemPadding(top: Boolean = false, bottom: Boolean = false) = UiUtils.setPadding(this, top, bottom)

/** Adds the system bars' height to this view's margins at the chosen edges. */
fun View.applySystemMargins(top: Boolean = false, bottom: Boolean = false) = UiUtils.setMargin(this, top, bottom)
