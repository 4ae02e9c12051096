/*
 * Iterates the chars from c to c2 inclusive, boxing each as a Character. hasMore records whether
 * an element remains, and next holds the code of the one to return.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, CharRangeMarker {
    public final int last;
    public boolean hasMore;
    public int next;

    public CharRangeIterator(char c, char c2) {
        this.last = c2;
        this.hasMore = Objects2.compare(c, c2) <= 0;
        // For an empty range, where c comes after c2, the iterator starts exhausted with next
        // parked at last.
        this.next = !hasMore ? c2 : c;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int i = this.next;
        // On reaching last, it emits that value once and clears hasMore instead of incrementing;
        // so 'a' to 'c' yields a, b, c, and a further call throws through NoSuchElements.
        if (i == this.last) {
            if (!this.hasMore) {
                NoSuchElements.throwNoSuchElement();
                return null;
            }
            this.hasMore = false;
        } else {
            this.next = i + 1;
        }
        return (char) i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
