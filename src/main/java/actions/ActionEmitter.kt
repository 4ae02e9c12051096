package actions

import android.graphics.Color
import android.view.View

/** Shows a row's state: [which] 27 marks a chosen row with a tinted background (the configure screens' bundle rows). */
class ActionEmitter(private val which: Int) : (View, Boolean) -> Unit {
    override fun invoke(view: View, selected: Boolean) {
        // isActivated lets state-based drawables and text in the row follow the selection as well.
        view.isActivated = selected
        // Unselected rows go transparent, so a recycled row never keeps an earlier row's tint.
        view.setBackgroundColor(if (selected) Color.parseColor("#D2E3FC") else Color.TRANSPARENT)
    }
}
