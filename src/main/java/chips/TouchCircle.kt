package chips

/** Where the ripple of a ChipSelectorView is drawn, and whether it shows. */
class TouchCircle {
    /**
     * Starts hidden. The ripple animator's end hides it again.
     */
    var visible: Boolean = false
    var centerX: Float = 0f
    var centerY: Float = 0f
}
