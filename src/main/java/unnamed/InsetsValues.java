/*
 * Immutable value of four integer insets, compared field by field, with a hash and text form that
 * match.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Compares left, top, right and bottom in that order and stops at the first mismatch. Null or
     * any other type is never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsValues)) {
            return false;
        } else {
            InsetsValues that = (InsetsValues) other;
            if (this.left != that.left) {
                return false;
            } else if (this.top != that.top) {
                return false;
            } else if (this.right != that.right) {
                return false;
            } else {
                return this.bottom == that.bottom;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31, so (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
     * Large values wrap silently on int overflow.
     */
    @Override
    public final int hashCode() {
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    /**
     * Lists all four fields in declaration order.
     */
    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
