/*
 * Immutable holder of two values with null-aware equality on both components, a hash combining
 * them and a "(first, second)" string form.
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Pair)) {
            return false;
        } else {
            Pair other = (Pair) o;
            if (!Objects2.areEqual(this.first, other.first)) {
                return false;
            } else {
                return Objects2.areEqual(this.second, other.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object value = this.first;
        int firstHash = value == null ? 0 : value.hashCode();
        value = this.second;
        int secondHash = value == null ? 0 : value.hashCode();
        // Null components hash as 0, so Pair(null, null) hashes to 0 and Pair(1, 2) to 1*31+2 =
        // 33.
        return firstHash * 31 + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
