/*
 * Layout node that measures its child with the incoming constraints and reports the child's own
 * size, placing it through a PlacementBlock tagged 18 that holds this node.
 */
package unnamed;

public final class SizedLayoutModifier extends ModifierNode implements MeasuringNode {
    public float lastWidth;
    public float lastHeight;
    public boolean hasMeasured;

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutMeasurable measurable, long constraints) {
        PlacedItem placed = measurable.measure(constraints);
        return scope.layout(placed.width, placed.height, EmptyAlignmentMap.INSTANCE, new PlacementBlock(18, this, placed));
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
