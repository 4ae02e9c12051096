/*
 * Keeps one NodeCallback as `cachedIcon` on a SingleValueNode, set on create and on update. An
 * update also calls `SignInIcon.update` on the node. Equality uses the identity of `value`, and
 * `hashCode` uses `value.hashCode()`.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SingleValueElement(
    val value: NodeCallback
) : ModifierNodeElement<SingleValueNode>() {

    override fun create(): SingleValueNode = SingleValueNode().apply {
        cachedIcon = value
    }
    override fun update(node: SingleValueNode) {
        node.cachedIcon = value
        SignInIcon.update(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SingleValueElement) {
            return false
        }

        return value === other.value
    }

    override fun hashCode(): Int = value.hashCode()

}
