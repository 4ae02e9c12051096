/*
 * Modifier element around a nullable NodeValue. create builds a ValueNode from it, and update
 * pushes the current value into an existing node. Equality and hash depend only on that value, so
 * two elements with equal values compare equal.
 */
package unnamed

class NodeElement(val value: NodeValue?) : ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode {
        val valNode = value
        return ValueNode(valNode, null, 6)
    }

    override fun update(nodeIt: ModifierNode) {
        val valueNode: ValueNode = nodeIt as ValueNode
        val valueIt = value
        valueNode.updateValue(valueIt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false
        val thisValue = value
        val otherValue = other.value
        return thisValue == otherValue
    }

    override fun hashCode(): Int {
        val hashValue = value?.hashCode() ?: 0
        return hashValue
    }
}
