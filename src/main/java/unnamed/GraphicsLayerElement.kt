/*
 * Describes a graphics layer and keeps a GraphicsLayerNode in step with it. create passes every
 * value to a new node. update compares each stored value with the new one, and only on a change
 * writes it and triggers the matching refresh: a draw invalidation for the two color values, and a
 * layer invalidation for the shapes, scales and alpha, with a size update as well for scaleY and
 * scaleZ.
 */
package unnamed

internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val scaleZ: Float,
    val alpha: Float,
    val colorValue: Long,
    val spotColorValue: Long,
    val tintOne: Tint,
    val tintTwo: Tint,
    val tintThree: Tint,
    val tintFour: Tint,
    val clipShape: Shape,
    val backgroundShape: Shape
) : ModifierElement<GraphicsLayerNode>() {
    override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode(
            alpha,
            scaleX,
            scaleY,
            scaleZ,
            colorValue,
            spotColorValue,
            tintOne,
            tintTwo,
            tintThree,
            tintFour,
            clipShape,
            backgroundShape
        )
    }

    override fun update(node: ModifierNode) {
        val layerNode = node as GraphicsLayerNode
        if (!ColorValues.isEqual(layerNode.colorValue, colorValue)) {
            layerNode.colorValue = colorValue
            Objects2.invalidateDraw(layerNode.drawCache)
        }
        if (!ColorValues.isEqual(layerNode.spotColorValue, spotColorValue)) {
            layerNode.spotColorValue = spotColorValue
            Objects2.invalidateDraw(layerNode.drawCache)
        }
        if (layerNode.clipShape != clipShape) {
            layerNode.clipShape = clipShape
            layerNode.invalidateLayer()
        }
        if (layerNode.backgroundShape != backgroundShape) {
            layerNode.backgroundShape = backgroundShape
            layerNode.invalidateLayer()
        }
        if (!SizeValues.isEqual(layerNode.scaleX, scaleX)) {
            layerNode.scaleX = scaleX
            layerNode.invalidateLayer()
        }
        if (!SizeValues.isEqual(layerNode.scaleY, scaleY)) {
            layerNode.scaleY = scaleY
            layerNode.updateSize()
            layerNode.invalidateLayer()
        }
        if (!SizeValues.isEqual(layerNode.scaleZ, scaleZ)) {
            layerNode.scaleZ = scaleZ
            layerNode.updateSize()
            layerNode.invalidateLayer()
        }
        // Tints are written every time with no invalidation, so a change of tint alone triggers no
        // refresh from this method.
        layerNode.tintOne = tintOne
        layerNode.tintTwo = tintTwo
        layerNode.tintThree = tintThree
        layerNode.tintFour = tintFour
        // Example: a node at 1.0 given alpha 1.5 clamps it to 1.0, which matches, so the node is
        // left untouched.
        val clampedAlpha = alpha.coerceIn(0f, 1f)
        if (layerNode.alpha != clampedAlpha) {
            layerNode.alpha = clampedAlpha
            layerNode.invalidateLayer()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality defers to the base class and then compares only alpha; the other fields are not
        // compared here.
        if (!super.equals(other)) return false
        if (other !is GraphicsLayerElement) return false
        return alpha == other.alpha
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }
}
