/*
 * Carries a click callback into a SourceNode, copying it on create and update. Equality is by
 * reference identity, so any new callback instance counts as a change.
 */
package unnamed

class SourceElement(private val onDoneSecondary: ClickCallback) : NodeElement<SourceNode>() {
    override fun create(): SourceNode = SourceNode().apply {
        onDoneSecondary = this@SourceElement.onDoneSecondary
    }
    override fun update(node: SourceNode) {
        node.onDoneSecondary = onDoneSecondary
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceElement) return false
        return onDoneSecondary === other.onDoneSecondary
    }

    override fun hashCode(): Int = onDoneSecondary.hashCode()
}
