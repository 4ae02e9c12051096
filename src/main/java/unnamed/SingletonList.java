/*
 * Immutable one-element list. Its size is always 1, and set always throws IllegalStateException.
 * get returns value only for the stored index and null for any other index, and iteration uses a
 * PrefixIterator.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends ImmutableListBase {
    public final ListElement value;
    public final int index;

    public SingletonList(int index, ListElement value) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final int size() { return 1; }

    @Override
    public final void set(int index, ListElement element) { throw new IllegalStateException(); }

    @Override
    public final Object get(int index) { return index == this.index ? value : null; }

    @Override
    public final Iterator iterator() {
        return new PrefixIterator(this, 2);
    }
}
