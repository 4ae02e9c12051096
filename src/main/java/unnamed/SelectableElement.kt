/*
 * Describes a SelectableNode for Compose: `create` builds the node from this element's values, and
 * `update` pushes new values into an existing node. Compose calls `update` when a new element is
 * not equal to the old one, so `equals` and `hashCode` cover all eight fields. One shared
 * `defaultSpec` is passed to every node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SelectableElement(
    val colorScheme: SelectionColors,
    val shape: SwitchType,
    val enabled: Boolean,
    val interactionSource: InteractionHandle?,
    val checked: Boolean,
    val leadingIcon: (Any?, Any?, Any?) -> Any?,
    val trailingIcon: (Any?, Any?, Any?) -> Any?,
    val selected: Boolean
) : ModifierNodeElement<SelectableNode>() {

    override fun create(): SelectableNode {
        // The constructor takes the spec, enabled flag, interaction source and shape; the
        // remaining values are assigned afterwards.
        val node = SelectableNode(defaultSpec, enabled, interactionSource, shape)
        node.colorScheme = colorScheme
        node.checked = checked
        node.leadingIcon = leadingIcon
        node.trailingIcon = trailingIcon
        node.selected = selected
        return node
    }


    override fun update(node: SelectableNode) {
        // The flag becomes true only when `colorScheme` or `selected` changes. The icons and
        // `checked` are assigned every time without setting it.
        var updateShape = false
        if (node.colorScheme != colorScheme) {
            node.colorScheme = colorScheme
            updateShape = true
        }
        if (node.selected != selected) {
            node.selected = selected
            updateShape = true
        }
        node.leadingIcon = leadingIcon
        node.trailingIcon = trailingIcon
        node.checked = checked
        node.update(defaultSpec, enabled, interactionSource, shape, updateShape)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so an instance of a subclass never equals this one.
        if (other == null || SelectableElement::class.java != other.javaClass) return false
        other as SelectableElement

        return colorScheme == other.colorScheme &&
               shape == other.shape &&
               enabled == other.enabled &&
               interactionSource == other.interactionSource &&
               checked == other.checked &&
               leadingIcon == other.leadingIcon &&
               trailingIcon == other.trailingIcon &&
               selected == other.selected
    }

    override fun hashCode(): Int {
        var result = colorScheme.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        result = 31 * result + leadingIcon.hashCode()
        result = 31 * result + trailingIcon.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    companion object {
        /**
         * One instance is shared by every node that this element creates or updates.
         */
        val defaultSpec = NodeCallback(28)
    }

}
