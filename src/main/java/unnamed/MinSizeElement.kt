/*
 * Builds a MinSizeNode from params in a(). b() recomputes the minimum size at the node's density,
 * passes it to the node and its checker, throws if no checker is set, and invalidates the node.
 * Equality depends only on params.
 */
package unnamed

private class MinSizeElement(val params: ColorSpec) : ss3<MinSizeNode>() {
    override fun a() = MinSizeNode(params)
    override fun b(ns: MinSizeNode) {
        with(ns) {
            val minSize = params.toMinSize(layoutNodeOf(this).density)
            updateMinSize(minSize, readLocal(SizeLocals.enforcement) as SizeEnforcement?)

            val checker = actualMinSizeChecker ?: throw stateError("Min size state is not set.")
            checker.update(minimumSize = minSize)

            invalidateNode(this)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int = params.hashCode()
}
