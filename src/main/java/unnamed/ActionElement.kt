/*
 * Wraps a ClickCallback as a modifier element: create builds an ActionNode holding it, update puts
 * the current callback into an existing node, and two elements are equal only when they hold the
 * very same callback instance.
 */
package unnamed

internal class ActionElement(
    val action: ClickCallback,
) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode {
        val node = ActionNode()
        node.action = this.action
        return node
    }


    override fun update(node: ModifierNode) {
        (node as ActionNode).action = this.action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionElement) {
            return false
        }
        return this.action === other.action
    }

    override fun hashCode(): Int {
        return this.action.hashCode()
    }

}
