/*
 * Holds a float fraction and two FloatCell bounds, with SAVER built from a save and a restore
 * function. getFraction divides the lower-bound cell by fraction, and setFraction writes a clamped
 * value into that cell.
 */
package unnamed;

public final class FractionState {
    public static final TypedSlots SAVER = AppUtils.createNode(new FractionSaveFn(0), new FractionRestoreFn(1));
    public float fraction;
    public final FloatCell upperBound;
    public final FloatCell lowerBound;

    public FractionState(float fraction, float lowerBound, float upperBound) {
        this.fraction = fraction;
        this.upperBound = new FloatCell(upperBound);
        this.lowerBound = new FloatCell(lowerBound);
    }

    public final float getFraction() {
        // A zero fraction returns 0 instead of dividing by zero.
        if (fraction == 0.0f) {
            return 0.0f;
        }
        return lowerBound.get() / fraction;
    }

    public final void setFraction(float value) {
        // Only lowerBound changes; fraction and upperBound keep their values.
        float clamped = MathUtils.clamp(value, fraction, 0.0f);
        lowerBound.set(clamped);
    }
}
