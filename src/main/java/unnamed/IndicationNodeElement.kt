/*
 * Creates a db3 node from five values and, on update, writes them into an existing node. shape and
 * indication are always written, interaction only when it is a different instance, and the
 * selected and enabled pair only when either differs; each such change calls si2.v, and the flag
 * change also runs d1. equals compares shape and interaction by identity and the rest by value,
 * which keeps it consistent with hashCode.
 */
package unnamed

internal class IndicationNodeElement(
    val shape: w52,
    val indication: xa3,
    val interaction: b74,
    val selected: Boolean,
    val enabled: Boolean
) : ss3() {

    override fun a(): ns3 = db3(shape, indication, interaction, selected, enabled)

    override fun b(node: ns3) {
        val target = node as db3
        target.B = shape
        target.C = indication

        val oldInteraction = target.D
        if (oldInteraction !== interaction) {
            target.D = interaction
            si2.v(target)
        }

        val oldSelected = target.E
        val oldEnabled = target.F
        if (oldSelected != selected || oldEnabled != enabled) {
            target.E = selected
            target.F = enabled
            target.d1()
            si2.v(target)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationNodeElement) return false
        return shape === other.shape &&
            indication == other.indication &&
            interaction === other.interaction &&
            selected == other.selected &&
            enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + indication.hashCode()
        result = 31 * result + interaction.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
