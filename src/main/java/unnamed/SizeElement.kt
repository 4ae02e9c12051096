/*
 * Carries min and max width and height plus enforceIncoming into a SizeNode. create and update
 * copy the same five fields, so a reused node ends up in the same state as a fresh one. equals and
 * hashCode cover all five fields. This lets two separately built elements with equal values count
 * as the same.
 */
package unnamed

internal class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean,
) : ModifierNodeElement() {

    // Create a node instance with the current set of parameters
    override fun create(): ModifierNode {
        return SizeNode().also { sizeNode ->
            sizeNode.minWidth = minWidth
            sizeNode.minHeight = minHeight
            sizeNode.maxWidth = maxWidth
            sizeNode.maxHeight = maxHeight
            sizeNode.enforceIncoming = enforceIncoming
        }
    }

    // Update the node with the current set of parameters
    override fun update(node: ModifierNode) {
        (node as SizeNode).also { sizeNode ->
            sizeNode.minWidth = minWidth
            sizeNode.minHeight = minHeight
            sizeNode.maxWidth = maxWidth
            sizeNode.maxHeight = maxHeight
            sizeNode.enforceIncoming = enforceIncoming
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false
        // Dimensions go through Dimensions.areEqual rather than ==, while the flag uses plain
        // equality.
        return Dimensions.areEqual(this.minWidth, other.minWidth) &&
            Dimensions.areEqual(this.minHeight, other.minHeight) &&
            Dimensions.areEqual(this.maxWidth, other.maxWidth) &&
            Dimensions.areEqual(this.maxHeight, other.maxHeight) &&
            this.enforceIncoming == other.enforceIncoming
    }

    override fun hashCode(): Int {
        // Float.hashCode maps every NaN to one bit pattern, so two elements left with their NaN
        // defaults hash alike.
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
