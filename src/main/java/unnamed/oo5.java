/*
 * Holds a minimum size that must compare above 0 under qb1.a. Equality uses qb1.b on that value,
 * and hashing uses Float.hashCode.
 */
package unnamed;

public final class oo5 {
    public final float a;

    public oo5(float minSize) {
        this.a = minSize;
        // Positive sizes return early. Zero or negative sizes reach um2.a with "invalid minSize",
        // after the field has already been assigned.
        if (qb1.a(minSize, 0.0F) > 0) {
            return;
        }
        um2.a("invalid minSize");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof oo5) {
            float otherMinSize = ((oo5) other).a;
            if (qb1.b(this.a, otherMinSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(a);
    }
}
