/*
 * Measures its single child as a square whose side steps up with the available width, and reports
 * a layout the size of the measured child.
 */
package unnamed;

public final class SquareSizeMeasurePolicy implements MeasureBlock {
    @Override
    public final MeasureResult measure(ScopeNode $this$SubcomposeLayout, LookaheadScopeNode measurable, long constraints) {
        float lengthDp = $this$SubcomposeLayout.toDp(ConstraintValues.maxWidth(constraints));
        LayoutSpec spec = LayoutDefaults.spec;
        // For example, a max width of 360dp is below 384 but at least 330, so the side is 238dp;
        // below 330 it is 200dp.
        float sizeDp = DpMath.compare(lengthDp, 384F) >= 0 ? 256F : DpMath.compare(lengthDp, 330F) >= 0 ? 238F : 200F;
        int sizePx = $this$SubcomposeLayout.roundToPx(sizeDp);
        if(!((sizePx >= 0) & (sizePx >= 0))) { Checks.fail("width and height must be >= 0"); }
        // Request exact size for children
        Placeable p = measurable.measure(ConstraintsBuilder.create(sizePx, sizePx, sizePx, sizePx));
        int layoutHeight = p.height;
        int layoutWidth = p.width;
        return $this$SubcomposeLayout.layout(layoutWidth, layoutHeight, NoAlignmentLines.INSTANCE, new PlaceAction(p, 5));
    }
}
