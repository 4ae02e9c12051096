/*
 * Wraps a callback for a node: create builds a CallbackNode holding it, update swaps it in, and
 * equality means the same callback instance.
 */
package unnamed

internal class CallbackNodeElement(
    val callback: NodeCallback,
) : NodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode().apply { measureBlock = callback }
    override fun update(node: CallbackNode) { node.measureBlock = callback }
    override fun equals(other: Any?): Boolean =
        this === other || (other is CallbackNodeElement && callback === other.callback)
    override fun hashCode(): Int = callback.hashCode()
}
