/*
 * Describes a StateNode for Compose. `create` assigns each of the nine parameters on a new node,
 * and `update` hands all of them to `node.update` in one call. `equals` and `hashCode` cover all
 * nine, with null fields hashing to 0, so any change makes Compose run `update`.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateElement(
    val onClick: ClickHandler?,
    val icon: IconShape?,
    val interaction: InteractionSpec?,
    val label: InteractionHandle?,
    val type: SwitchType,
    val colors: ElementColors,
    val enabled: Boolean,
    val checked: Boolean,
    val expanded: Boolean
) : ModifierNodeElement<StateNode>() {

    override fun create(): StateNode {
        val node = StateNode()
        node.colors = colors
        node.type = type
        node.enabled = enabled
        node.checked = checked
        node.interaction = interaction
        node.label = label
        node.icon = icon
        node.expanded = expanded
        node.onClick = onClick
        return node
    }

    override fun update(node: StateNode) {
        // The argument order differs from the constructor: `expanded` comes before `enabled` and
        // `checked`, matching the order `node.update` takes.
        node.update(onClick, icon, interaction, label, type, colors, expanded, enabled, checked)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly; a subclass instance is never equal.
        if (other == null || StateElement::class.java != other.javaClass) return false
        other as StateElement

        return colors == other.colors &&
               type == other.type &&
               enabled == other.enabled &&
               checked == other.checked &&
               interaction == other.interaction &&
               label == other.label &&
               icon == other.icon &&
               expanded == other.expanded &&
               onClick == other.onClick
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + (interaction?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

}
