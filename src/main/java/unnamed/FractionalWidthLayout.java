/*
 * Layout modifier that, when a width has been requested, fixes the child's width at that width
 * times fraction, keeps the incoming height bounds and reports the child's measured size.
 */
package unnamed;

public final class FractionalWidthLayout extends ModifierNode implements LayoutModifier {
	public float fraction;
	public IntState requestedWidth;
	@Override
	public final MeasuredLayout measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
		IntState w = this.requestedWidth;
		int width;
		// Integer.MAX_VALUE stands for "no fixed width", so the incoming constraints are kept.
		if (w != null && ((Number) w.getValue()).intValue() != Integer.MAX_VALUE) {
			// For example, a requested width of 200 with fraction 0.5 rounds to 100, which then
			// becomes both the minimum and maximum width.
			width = Math.round(((Number) w.getValue()).floatValue() * this.fraction);
		} else {
			width = Integer.MAX_VALUE;
		}

		int minWidth = width != Integer.MAX_VALUE ? width : ConstraintsUtil.minWidth(constraints);
		int minHeight = ConstraintsUtil.minHeight(constraints);
		long childConstraints = ConstraintsFactory.create(minWidth, width == Integer.MAX_VALUE ? ConstraintsUtil.maxWidth(constraints) : width, minHeight, ConstraintsUtil.maxHeight(constraints));
		PlacedChild placed = measurable.measure(childConstraints);
		return scope.layout(placed.width, placed.height, EmptyMaps.INSTANCE, new PlaceLambda(placed,17));
	}
}
