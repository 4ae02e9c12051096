/*
 * Animates a drag target's offset to an X/Y pair packed into one Long.
 */
package unnamed

suspend fun animatePosition(target: DragTarget, offsetX: Float, offsetY: Float) {
    val raw = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 4294967295L)
    DragAnimations.animateToOffset(target.offsetAnimatable, raw)
}
