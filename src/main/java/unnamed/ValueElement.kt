/*
 * A modifier element that creates or updates a ValueNode holding target, and requests a layout
 * refresh on every update.
 */
package unnamed

class ValueElement(
    val target: StateMachineLambda
) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        return ValueNode().apply {
            this.target = this@ValueElement.target
        }
    }

    override fun update(node: ValueNode) {
        node.target = target
        ComposeHelpers.requestLayoutRefresh(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false
        // Equality compares target by identity. hashCode uses target.hashCode(), so elements that
        // are equal also hash alike.
        return target === other.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
