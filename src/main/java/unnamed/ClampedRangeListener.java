/*
 * Wraps a RangeCallback. Each change is run through MathUtils.findAdjustment against the bounds'
 * source and mapping, then forwarded with the bounds' current value.
 */
package unnamed;

public final class ClampedRangeListener implements RangeCallback {
    public final RangeCallback delegate;
    public final ClampBounds bounds;

    public ClampedRangeListener(RangeCallback rangeCallback, ClampBounds clampBounds) {
        this.delegate = rangeCallback;
        this.bounds = clampBounds;
    }

    @Override
    public final void onRangeChanged(RangeValue range, RangeValue previous, boolean finished) {
        ClampBounds b = this.bounds;
        ClampResult adjustment = MathUtils.findAdjustment(range, b.source, b.mapping());
        // When no adjustment is found, the incoming range is forwarded unchanged.
        RangeValue start = adjustment != null ? adjustment.value : range;
        RangeValue current = b.current();
        // The previous value the caller supplied is dropped; the bounds' current value takes its
        // place.
        delegate.onRangeChanged(start, current, finished);
    }
}
