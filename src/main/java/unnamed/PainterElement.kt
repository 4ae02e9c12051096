/*
 * Describes a modifier node that draws a painter, always with sizeToIntrinsics set to true. create
 * builds a PainterNode from the five stored properties. update copies the same values onto an
 * existing node, asks for a new measure pass only when sizing may change, and always asks for a
 * redraw. equals and hashCode cover the same five properties, and hashCode also mixes in the fixed
 * true flag.
 */
package unnamed

internal class PainterElement(
    public val painter: Painter,
    public val alignment: LongCombiner,
    public val contentScale: ContentScale,
    public val alpha: Float,
    public val colorFilter: ColorFilter?
): ModifierNodeElement<PainterNode>() {
    public override fun create(): PainterNode = PainterNode().also {
        it.painter = painter
        it.sizeToIntrinsics = true
        it.alignment = alignment
        it.contentScale = contentScale
        it.alpha = alpha
        it.colorFilter = colorFilter
    }

    public override fun update(node: PainterNode) {
        // Measurement is redone unless the node already sized to intrinsics and the intrinsic size is unchanged
        val shouldInvalidateMeasure = !node.sizeToIntrinsics ||
            node.painter.getIntrinsicSize() != painter.getIntrinsicSize()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        if (shouldInvalidateMeasure) {
            LayoutInvalidator.invalidateMeasurement(node)
        }
        // Drawing is invalidated on every update, because painter, alpha or color filter may
        // differ even when the measured size does not.
        NodeInvalidator.invalidateDraw(node)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false

        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // compareTo is used rather than ==, so two NaN alphas count as equal while 0f and -0f do
        // not, which agrees with Float.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = painter.hashCode()
        // Mixes in the constant true for sizeToIntrinsics, which create and update always set, so
        // the hash has the same fields that toString prints.
        result = 31 * result + true.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, " +
            "contentScale=$contentScale, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
