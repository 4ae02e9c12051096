/*
 * ValueNode wrapping a single double, which getValue returns boxed as a Double.
 */
package unnamed;

public final class DoubleValue extends ValueNode {

    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0. This matches
        // Double.hashCode, so equal values always hash alike.
        if (Double.compare(this.value, ((DoubleValue) obj).value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }
}
