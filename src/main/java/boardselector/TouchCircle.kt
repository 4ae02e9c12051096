package boardselector

/** Where the fading touch highlight of a BoardSelector is drawn, and whether it shows. */
data class TouchCircle(var position: Float, var visible: Boolean)
