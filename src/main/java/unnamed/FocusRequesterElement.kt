/*
 * A modifier element that binds a FocusRequesterNode to a FocusRequester. When the node is
 * rebound, it keeps the requester's focusRequesterNodes collection in step. Equality and hashing
 * depend only on the requester.
 */
package unnamed

internal class FocusRequesterElement(
    val focusRequester: FocusRequester,
) : ModifierNodeElement<ModifierNode>() {


    override fun create(): ModifierNode {
        val node = FocusRequesterNode()
        node.focusRequester = focusRequester
        return node
    }


    override fun update(node: ModifierNode) {
        val requesterNode = node as FocusRequesterNode
        // The node is removed from its old requester's collection before the swap and added to the
        // new one afterwards, so it is never listed under a requester it no longer points to.
        requesterNode.focusRequester.focusRequesterNodes.remove(requesterNode)
        requesterNode.focusRequester = this.focusRequester
        this.focusRequester.focusRequesterNodes.add(requesterNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusRequesterElement) {
            return false
        }
        return Objects2.equals(this.focusRequester, other.focusRequester)
    }

    override fun hashCode(): Int {
        return this.focusRequester.hashCode()
    }

    override fun toString(): String {
        return StringBuilder().append(
            "FocusRequesterElement"
        ).append('(').append(
            "focusRequester="
        ).append(this.focusRequester).append(')').toString()
    }
}
