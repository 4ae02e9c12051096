package unnamed;

/**
 * A modifier that adds extra space around the content, expanding the layout size.
 * The offset modifier measures the child with reduced constraints (by subtracting
 * the horizontal and vertical amounts) and then adds those amounts back to the
 * final measured dimensions.
 */
public final class OffsetModifier extends ModifierNode implements MeasureModifier {
    public float horizontal;
    public float vertical;
    public float reverseHorizontal;
    public float reverseVertical;
    public boolean rtlAware;

    @Override
    public MeasureResult measure(MeasureScope measureScope,
                                 Measurable measurable,
                                 long constraints) {
        // Convert offsets to pixels using the density context from the MeasureScope
        int leftPx = measureScope.roundToPx(this.horizontal);
        // Only the sum of horizontal and reverseHorizontal is used; leftPx never reaches the
        // placement. Example: 4 and 6 give rightPx 10, so the child gets 10 px less width.
        int rightPx = leftPx + measureScope.roundToPx(this.reverseHorizontal);
        int topPx = measureScope.roundToPx(this.vertical);
        // Same for the vertical pair: topPx plus the reverse amount gives bottomPx, the total
        // height taken away from the child.
        int bottomPx = topPx + measureScope.roundToPx(this.reverseVertical);

        // Reduce the constraints by the offset amounts before measuring the child
        long reducedConstraints = ConstraintUtils.offsetBy(-rightPx, -bottomPx, constraints);

        // Measure the wrapped content with the reduced constraints
        Placeable placeable = measurable.measure(reducedConstraints);

        int measuredWidth = placeable.width;
        int measuredHeight = placeable.height;

        // Add back the horizontal/vertical amounts to the child's measured size,
        // then constrain the final size to respect the outer constraints
        int finalWidth = rightPx + measuredWidth;
        int finalHeight = bottomPx + measuredHeight;
        // Re-clamping to the outer constraints keeps the node inside its parent's bounds even when
        // the child plus offsets overflows.
        int width = ConstraintUtils.constrainWidth(finalWidth, constraints);
        int height = ConstraintUtils.constrainHeight(finalHeight, constraints);
        PlacementBlock placementBlock = new PlacementBlock(19, this, placeable);
        return measureScope.layout(
                width,
                height,
                AlignmentLines.EMPTY,
                placementBlock
        );
    }

}
