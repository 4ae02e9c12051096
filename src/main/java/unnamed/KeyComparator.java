/*
 * Compares keyed entries by the sort key the provider returns for each entry's key, using a
 * null-aware comparison; orders 0 and 1 sort ascending.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int order;
    public final SortKeyProvider keyFunction;

    public KeyComparator(SortKeyProvider keyFunction, int order) {
        this.order = order;
        this.keyFunction = keyFunction;
    }

    // Orders 2 and above compare in descending order.
    @Override
    public final int compare(Object a, Object b) {

        switch (order) {
            case 0:
                // Both arguments must be KeyedEntry instances, or the cast throws
                // ClassCastException.
                return UiHelpers.compareNullable(keyFunction.sortKeyOf(((KeyedEntry) a).getKey()), keyFunction.sortKeyOf(((KeyedEntry) b).getKey()));
            case 1:
                return UiHelpers.compareNullable(keyFunction.sortKeyOf(((KeyedEntry) a).getKey()), keyFunction.sortKeyOf(((KeyedEntry) b).getKey()));
            case 2:
                // Passing b before a reverses the sign of the result, so an entry that sorts first
                // ascending sorts last here.
                return UiHelpers.compareNullable(keyFunction.sortKeyOf(((KeyedEntry) b).getKey()), keyFunction.sortKeyOf(((KeyedEntry) a).getKey()));
            default: {
                return UiHelpers.compareNullable(keyFunction.sortKeyOf(((KeyedEntry) b).getKey()), keyFunction.sortKeyOf(((KeyedEntry) a).getKey()));
            }
        }
    }
}
