/*
 * Runs on each drag step to move a drag-and-drop position toward a target index. It clamps the
 * drag offset to a threshold and feeds the change since the last step into the state. It stops the
 * drag when the state refuses part of the change or the offset passes a distance limit, and after
 * repeated flings it pulls the visible range within slop of the target. At the end it either snaps
 * to the index or, if the index is out of bounds, throws an IllegalIndexException with the clamped
 * index.
 */
package unnamed;

public final class DragScrollFunction implements ClickCallback {
    public final DragState state;
    public final int index;
    public final float threshold;
    /**
     * Mutable anchor that remembers the offset already applied, so each step feeds only the new
     * change into the state.
     */
    public final AnchorRef anchor;
    public final DraggingFlag dragging;
    public final boolean reverse;
    public final float distance;
    public final FlingState fling;
    public final int slop;
    public final ContextRef context;

    public DragScrollFunction(DragState state, int index, float threshold,AnchorRef anchor, DraggingFlag dragging, boolean reverse, float distance, FlingState fling, int slop, ContextRef context) {
        this.state = state;
        this.index = index;
        this.threshold = threshold;
        this.anchor = anchor;
        this.dragging = dragging;
        this.reverse = reverse;
        this.distance = distance;
        this.fling = fling;
        this.slop = slop;
        this.context = context;
    }

    @Override public final Object invoke(Object object) {
        DragScope scope = (DragScope)object;

        if (!BitUtils.isOutOfBounds(this.state, this.index)) {
            float offset = this.threshold;

            // Clamp the current offset to the threshold in the direction of travel
            if (offset > 0.0f) {
                // With a positive threshold, the offset is capped from above. For example,
                // threshold 100 and offset 130 give 100, and offset 40 stays 40.
                offset = ((Number) scope.offset.getValue()).floatValue();
                if (offset > this.threshold) offset = this.threshold;
            } else {
                offset = ((Number) scope.offset.getValue()).floatValue();
                // With a zero or negative threshold, the offset is capped from below, so threshold
                // -100 and offset -130 give -100.
                if (offset < this.threshold) offset = this.threshold;
            }

            float delta = offset - this.anchor.value;
            // adjust returns the amount the state actually took. A value different from delta
            // means the state hit a limit.
            float cumulative = this.state.adjust(delta);

            if (!BitUtils.isOutOfBounds(this.state, this.index) && !BitUtils.shouldSnap(this.reverse, this.state, this.index)) {

                // If only part of the change was consumed, the drag is stopped and the dragging
                // flag is cleared so no further steps are applied.
                if (delta != cumulative) {
                    scope.stop();
                    this.dragging.value = false;
                    return Unit.INSTANCE;
                } else {
                    // Advances the anchor by the consumed change, so the next step's delta is
                    // measured from this point.
                    this.anchor.value += delta;
                    float distance = this.distance;

                    if (this.reverse) {
                        // The stop limit depends on direction. In reverse the offset must exceed
                        // +distance, otherwise it must fall below -distance.
                        if (((Number) scope.offset.getValue()).floatValue() > distance) scope.stop();
                    } else {
                        if (((Number) scope.offset.getValue()).floatValue() < -distance) scope.stop();
                    }

                    int count = this.fling.count;
                    int slop = this.slop;
                    
                    if (this.reverse) {
                        // After at least two flings, a range that lags too far is pulled in. For
                        // example, index 20, max 15 and slop 3 give a gap of 5, which exceeds 3,
                        // so the state moves to 17.
                        if (count >= 2) if (this.index - this.state.max() > slop) this.state.moveTo(this.index - slop);
                    } else {
                        if (count >= 2) {
                            if (this.state.min() - this.index > slop) this.state.moveTo(this.index + slop);
                        }
                    }
                }
            }
        }

        // The snap test runs after the adjustment, so a step that reached the target ends the drag
        // right away at exactly the index.
        if (BitUtils.shouldSnap(this.reverse, this.state, this.index)) {
            this.state.moveTo(this.index);
            this.dragging.value = false;
            scope.stop();
        } else if (BitUtils.isOutOfBounds(this.state, this.index)) {
            int clamped = this.state.clampIndex(this.index);
            // Reached only when the index is out of bounds and no snap applied. The exception
            // carries the index clamped by the state together with the current reason code.
            throw new IllegalIndexException(clamped, (ReasonCode)this.context.value);
        }

        return Unit.INSTANCE;
    }
}
