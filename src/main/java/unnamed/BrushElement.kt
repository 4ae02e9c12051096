/*
 * Describes a node with a brush and a width: create builds a BrushNode holding both values, and
 * update overwrites them on an existing node.
 */
package unnamed

internal class BrushElement(val brush: Brush, val width: Float) : ModifierNodeElement<BrushNode>() {
    override fun create(): BrushNode {
        val brushNode = BrushNode()
        brushNode.brush = brush
        brushNode.width = width
        return brushNode
    }

    override fun update(node: ModifierNode) {
        val brushNode = node as BrushNode
        brushNode.brush = brush
        brushNode.width = width
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushElement) return false
        // The brush must be the very same instance, so two separate but equal-looking brushes make
        // the elements unequal.
        return brush === other.brush && width == other.width
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }
}
