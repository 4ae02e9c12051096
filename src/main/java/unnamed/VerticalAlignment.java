/*
 * Value wrapper around one vertical Alignment that is equal and hashed by that alignment alone.
 */
package unnamed;

public final class VerticalAlignment {
    public final Alignment vertical;

    public VerticalAlignment(Alignment vertical) {
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment that = (VerticalAlignment) obj;
        return Objects2.equal(this.vertical, that.vertical);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null vertical, since hashCode is called on it.
        return this.vertical.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
