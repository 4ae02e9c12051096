/*
 * Configures a ThumbNode with an interaction tracker, a checked flag and an animation spec,
 * starting width and height as NaN to mark them unset. Equality, hashing and toString all cover
 * the same three fields.
 */
package unnamed

class ThumbElement(private val interactionSource: InteractionTracker, private val isSelected: Boolean, private val selectedColor: ReminderTag) : NodeElement<ThumbNode>() {
    override fun create(): ThumbNode {
        val node = ThumbNode()
        node.interactionSource = interactionSource
        node.checked = isSelected
        node.animationSpec = selectedColor
        node.width = Float.NaN
        node.height = Float.NaN
        return node
    }
    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource
        // Compared before checked is overwritten, so semantics are invalidated only when the
        // checked state really flips.
        if (node.checked != isSelected) {
            invalidateSemantics(node)
        }
        node.checked = isSelected
        node.animationSpec = selectedColor
        // A spring is made once per dimension, and only after a real size replaces NaN. An
        // existing spring is kept.
        if (node.widthAnim == null && !node.width.isNaN()) {
            node.widthAnim = NotedComposeUtils.createSpring(node.width)
        }
        if (node.heightAnim == null && !node.height.isNaN()) {
            node.heightAnim = NotedComposeUtils.createSpring(node.height)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false
        if (interactionSource != other.interactionSource) return false
        if (isSelected != other.isSelected) return false
        if (selectedColor != other.selectedColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + isSelected.hashCode()
        return 31 * result + selectedColor.hashCode()
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=" + interactionSource + ", checked=" + isSelected + ", animationSpec=" + selectedColor + ")"
}
