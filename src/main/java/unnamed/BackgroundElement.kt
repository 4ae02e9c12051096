/*
 * Describes a background modifier by colour, brush and shape, creating a BackgroundNode once and
 * pushing new values into that same node on each update. Alpha is fixed at 1 in create, update and
 * hashCode, so equality rests on colour, brush and shape alone.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

private class BackgroundElement(
    val color: Color = Color.Unspecified,
    val brush: Brush? = null,
    val shape: Shape
) : ModifierNodeElement<BackgroundNode>() {
    override fun create(): BackgroundNode {
        return BackgroundNode().apply {
            color = this@BackgroundElement.color
            brush = this@BackgroundElement.brush
            alpha = 1f
            shape = this@BackgroundElement.shape
            lastSize = Offset.Unspecified.packedValue  // 9205357640488583168L
        }
    }

    override fun update(node: BackgroundNode) {
        node.color = color
        node.brush = brush
        node.alpha = 1f
        // Only a changed shape invalidates the outline, while drawing is invalidated on every
        // update because colour or brush may differ.
        if (node.shape != shape) {
            node.shape = shape
            invalidateOutline(node)
        }
        invalidateDraw(node)
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? BackgroundElement ?: return false
        return color == otherElement.color &&
                brush == otherElement.brush &&
                shape == otherElement.shape
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + 1f.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
}
