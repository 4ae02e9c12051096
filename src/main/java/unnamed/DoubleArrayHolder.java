/*
 * Wraps a double array with value equality. The constructor clones the input, so later writes to
 * the caller's array do not show here, and equals and hashCode compare contents through Arrays.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayHolder {

    public final double[] values;

    public DoubleArrayHolder(double[] values) {
        this.values = values.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DoubleArrayHolder.class != o.getClass()) return false;
        DoubleArrayHolder other = (DoubleArrayHolder) o;
        return Arrays.equals(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
