/*
 * Base Comparator whose descending() wraps this in a ReverseOrdering; the int constructor ignores
 * its argument.
 */
package unnamed;

import java.util.Comparator;

public abstract class Ordering implements Comparator {
    public Ordering() {
    }

    public Ordering descending() {
        return new ReverseOrdering(this);
    }

    public Ordering(int i) {
    }
}
