/*
 * Read-only ListIterator that walks a c67 by a cursor index. The list size is read once at
 * construction, so hasNext compares against that fixed value. next and previous move the cursor
 * and read through getElement, while add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends e70 implements ListIterator<Object> {
    public final c67 list;
    /**
     * Fixed at construction; elements added to the list later are not reached.
     */
    public final int size;
    /**
     * Position of the element next() would return; previous() reads index - 1.
     */
    public int index;

    public IndexedListIterator(c67 list, int index) {
        super(4);
        this.list = list;
        this.size = list.size();
        // vm2.Z receives the start index and the size before the cursor is stored.
        vm2.Z(index, this.size);
        this.index = index;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return getElement(current);
        }
        // When the iterator is exhausted, ih2.r() is called, and null is returned if that call
        // comes back normally.
        ih2.r();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Example: with size 3 and index 3, hasNext is false, and previous returns element 2
            // and leaves index at 2.
            int current = this.index - 1;
            this.index = current;
            return getElement(current);
        }
        ih2.r();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
