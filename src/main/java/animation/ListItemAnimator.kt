package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/** The lists' item animations, quicker than the default ones. */
class ListItemAnimator : DefaultItemAnimator() {
    init {
        // Values are in ms. Moves take 200 ms, a little longer than adds, removes and changes.
        addDuration = 150
        removeDuration = 150
        moveDuration = 200
        changeDuration = 150
    }
}
