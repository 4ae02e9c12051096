/*
 * Creates a bh6 node holding value. On update it replaces the node's value and calls e1 only when
 * vr2.t reports a difference, and equals uses the same vr2.t test.
 */
package unnamed

internal class ValueNodeElement(val value: lq6) : ss3() {

    override fun a(): ns3 {
        val node = bh6()
        node.D = value
        return node
    }

    override fun b(node: ns3) {
        val current = node as bh6
        val previous = current.D
        if (!vr2.t(value, previous)) {
            current.D = value
            current.e1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return vr2.t(other.value, value)
    }

    override fun hashCode(): Int = value.hashCode()
}
