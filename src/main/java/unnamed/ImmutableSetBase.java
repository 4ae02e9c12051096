/*
 * Gives read-only sets the java.util.Set equality and hash rules, plus a list view that is built
 * once and then cached.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends FrozenCollection implements Set {
    public transient FrozenList asListCache;

    /**
     * Equal to any Set of the same size whose elements this set containsAll. A
     * NullPointerException or ClassCastException from that check counts as unequal instead of
     * propagating.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set<?> that = (Set<?>) object;
        try {
            if (this.size() == that.size()) {
                if (this.containsAll(that)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException ignored) {
            return false;
        } catch (ClassCastException ignored) {
            return false;
        }
    }

    /**
     * Sums the element hashes, counting null as 0, so the result does not depend on iteration
     * order.
     */
    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Builds the view on the first call and returns the cached one afterwards. The cache field is
     * transient, so default serialization leaves it out.
     */
    @Override
    public FrozenList asList() {
        FrozenList result = asListCache;
        if (result == null) {
            asListCache = result = createAsList();
        }
        return result;
    }

    public FrozenList createAsList() {
        Object[] elements = toArray(FrozenCollection.EMPTY_ARRAY);
        ListFactory factory = FrozenList.FACTORY;
        return FrozenList.fromArray(elements.length, elements);
    }
}
