/*
 * Modifier element that holds a shape, a color, an enabled flag and an interaction source, creates
 * a ContentNode from them, and pushes later changes into an existing node. Shape changes call the
 * node's onShapeChanged, and the node's update is told whether the shape or color changed.
 */
package unnamed

/**
 * Modifier element that creates and updates a [ContentNode].
 */
internal class ContentNodeElement<T>(
    private val shape: ContentShape,
    private val color: ScrollOrientation,
    private val enabled: Boolean,
    private val interactionSource: ContentInteractionSource?,
) : ModifierNodeElement<ModifierNode>() {
    /**
     * The node is built with DefaultNodeBehavior and a null argument; shape and interaction source
     * are assigned after construction.
     */
    override fun create(): ModifierNode {
        return ContentNode(
            DefaultNodeBehavior,
            enabled,
            null,
            color
        ).apply {
            this.shape = this@ContentNodeElement.shape
            this.interactionSource = this@ContentNodeElement.interactionSource
        }
    }

    override fun update(node: ModifierNode) {
        // Assumes the node was produced by create.
        val contentNode = node as ContentNode
        // The interaction source is reassigned on every update, even when unchanged.
        contentNode.interactionSource = interactionSource
        var needsLayout = false
        if (contentNode.shape != shape) {
            contentNode.shape = shape
            contentNode.onShapeChanged(interactionSource)
            needsLayout = true
        }
        // Color is compared by reference, while shape uses equality.
        if (contentNode.color !== color) {
            contentNode.color = color
            needsLayout = true
        }

        // The node keeps its existing behavior, and needsLayout is true only if shape or color
        // changed.
        contentNode.update(
            contentNode.behavior,
            enabled,
            null,
            color,
            needsLayout
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentNodeElement<*>) return false

        // Shape and color are compared by reference, so equal-valued but distinct instances make
        // elements unequal.
        if (shape !== other.shape) return false
        if (color !== other.color) return false
        if (enabled != other.enabled) return false
        if (interactionSource != other.interactionSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + enabled.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (interactionSource?.hashCode() ?: 0)
        return result
    }
}
