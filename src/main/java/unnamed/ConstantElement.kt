/*
 * Wraps an lq6 value so that a is the factory for a po2 node holding it. b copies the value into
 * an existing node, calling e1, only when vr2.t says the new and stored values differ.
 */
package unnamed

internal class ConstantElement(val value: lq6) : ss3() {
    override fun a(): ns3 {
        return po2(value)
    }

    override fun b(node: ns3) {
        val modifierNode = node as po2
        val previous = modifierNode.D
        val current = value
        if (!vr2.t(current, previous)) {
            modifierNode.D = current
            modifierNode.e1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstantElement) return false

        return vr2.t(other.value, value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
