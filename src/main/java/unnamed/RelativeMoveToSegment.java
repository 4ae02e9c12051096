/*
 * Immutable path segment for a relative move by (dx, dy), with value equality, hashing and a
 * readable string.
 */
package unnamed;

public final class RelativeMoveToSegment extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeMoveToSegment(float f, float f2) {
        super(3);
        this.dx = f;
        this.dy = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeMoveToSegment)) {
            return false;
        }
        RelativeMoveToSegment segment = (RelativeMoveToSegment) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode, so segments that are equal also hash alike.
        if (Float.compare(dx, segment.dx) != 0 || Float.compare(dy, segment.dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines dx and then dy with multiplier 31.
        return Float.hashCode(dy) + (Float.hashCode(dx) * 31);
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
