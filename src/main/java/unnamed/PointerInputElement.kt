/*
 * Builds and refreshes a pointer-handler node: create passes both keys and the handler to a new
 * node, while update copies them onto an existing node and first resets its handler when either
 * key differs or the handler's class changes.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Element that creates a [PointerHandlerNode] and resets its handler when a key or the
 * handler's class changes.
 */
class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val handler: PointerInputEventHandler,
) : NodeElement() {

    override fun create(): ElementNode = PointerHandlerNode(
        key1,
        key2,
        handler
    )

    override fun update(node: ElementNode) {
        val pointerNode = node as PointerHandlerNode
        var cancelEvents = false
        if (pointerNode.key1 != key1) {
            cancelEvents = true
        }
        pointerNode.key1 = key1
        if (pointerNode.key2 != key2) {
            cancelEvents = true
        }
        pointerNode.key2 = key2
        // A new handler of the same class with unchanged keys replaces the running one without a
        // reset; a changed key or class resets it before the swap.
        if (pointerNode.pointerInputHandler::class != handler::class || cancelEvents) {
            pointerNode.resetPointerInputHandler()
        }
        pointerNode.pointerInputHandler = handler
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false
        if (key1 != other.key1) return false
        if (key2 != other.key2) return false
        // Handlers compare by identity, so a new but identical lambda instance makes the two
        // elements unequal.
        if (handler !== other.handler) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result *= 31
        result += key2?.hashCode() ?: 0
        result *= 961
        result += handler.hashCode()
        return result
    }
}
