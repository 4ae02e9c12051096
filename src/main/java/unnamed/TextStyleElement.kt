/*
 * Describes a text-styling node: create builds a TextStyleNode from the five fields, update pushes
 * the same fields into an existing node, and equals and hashCode decide whether two elements
 * match. The first three node arguments are null in both create and update.
 */
package unnamed

internal class TextStyleElement(
    val textState: TextStateHolder,
    val textStyle: TextStyle,
    val singleLine: Boolean,
    val readOnly: Boolean,
    val extra: InteractionTracker?,
) : NodeElement<TextStyleNode>() {
    override fun create(): TextStyleNode = TextStyleNode(
        null, null, null, extra, textStyle, textState, singleLine, readOnly,
    )

    override fun update(node: TextStyleNode) {
        node.update(
            null, null, null, extra, textStyle, textState, singleLine, readOnly,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyleElement) return false

        if (textState != other.textState) return false
        // The text style is compared by identity, unlike the other fields, so an equal but
        // separate style object counts as a change.
        if (textStyle !== other.textStyle) return false
        if (singleLine != other.singleLine) return false
        if (readOnly != other.readOnly) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        // Multipliers of 961 take two hash steps at once.
        var result = textState.hashCode() * 31
        result = (textStyle.hashCode() + result) * 961
        result = (result + singleLine.hashCode()) * 31
        result = (result + readOnly.hashCode()) * 961
        // A null tracker contributes 0 to the hash, matching equals, where two null trackers are
        // treated as equal.
        return (result + (extra?.hashCode() ?: 0)) * 31
    }
}
