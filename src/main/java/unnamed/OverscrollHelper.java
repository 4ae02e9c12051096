/*
 * Computes how much of a scroll delta crosses maxScroll, returning 0 when the move stays on the
 * allowed side.
 */
package unnamed;

public interface OverscrollHelper {
    DefaultOverscrollHelper DEFAULT_HELPER = DefaultOverscrollHelper.INSTANCE;

    default float computeOverscrollDelta(float delta, float offset, float maxScroll) {
        DEFAULT_HELPER.getClass();
        float newTotalDelta = offset + delta;
        if (delta >= 0.0f && newTotalDelta <= maxScroll || delta < 0.0f && newTotalDelta > maxScroll) {
            return 0.0f;
        }
        // Returns whichever of delta and the excess past maxScroll is smaller in size; offset 90,
        // delta 20 and max 100 give 10.
        float abs = Math.abs(delta);
        float excess = newTotalDelta - maxScroll;
        if (abs < Math.abs(excess)) {
            return delta;
        }
        return excess;
    }
}
