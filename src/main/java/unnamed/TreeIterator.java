/*
 * Adapts several sources to one Iterator, chosen by the type code. Type 0 yields the keys of a
 * map-entry iterator and supports remove. Types 1 and 2 pass strings through unchanged. Type 3
 * walks a red-black tree with an explicit stack of nodes still to visit: the constructor seeds the
 * stack from a start key, and next pops a node and pushes nodes from its right side.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Map;

public final class TreeIterator implements Iterator {
    public final int type;
    public Object source;

    /**
     * Leaves source null, so the caller must assign it before hasNext or next; otherwise those
     * calls throw NullPointerException.
     */
    public TreeIterator(int i) {
        this.type = i;
    }

    public TreeIterator(Iterator iterator) {
        this.type = 0;
        this.source = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return ((Iterator) this.source).hasNext();
            case 2:
                return ((Iterator) this.source).hasNext();
            default:
                // The tree walk has more entries exactly while nodes remain on the stack.
                return ((ArrayDeque) this.source).size() > 0;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        AbstractMap.SimpleEntry simpleEntry;
        switch (this.type) {
            case 0:
                return ((Map.Entry) ((Iterator) this.source).next()).getKey();
            case 1:
                return (String) ((Iterator) this.source).next();
            case 2:
                return (String) ((Iterator) this.source).next();
            default:
                ArrayDeque arrayDeque = (ArrayDeque) this.source;
                try {
                    RedBlackEntry redBlackEntry = (RedBlackEntry) arrayDeque.pop();
                    simpleEntry = new AbstractMap.SimpleEntry(redBlackEntry.key, redBlackEntry.value);
                    // After yielding a node, pushes its right child and each node reached from
                    // there through getMin, so the last one pushed is the next one popped.
                    for (RedBlackNode redBlackNode = redBlackEntry.right; !redBlackNode.isEmpty(); redBlackNode = redBlackNode.getMin()) {
                        arrayDeque.push((RedBlackEntry) redBlackNode);
                    }
                } catch (EmptyStackException unused) {
                    IconErrors.report();
                    simpleEntry = null;
                }
                return simpleEntry;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.type) {
            case 0:
                ((Iterator) this.source).remove();
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("remove called on immutable collection");
        }
    }

    /**
     * Seeds the stack so iteration starts at obj. Nodes whose key compares below obj are passed
     * over through getMax, nodes at or above it are pushed, and an exact match stops the descent
     * with that node on top. A null obj treats every key as greater, so the whole getMin chain
     * from the root is pushed.
     */
    public TreeIterator(RedBlackNode redBlackNode, Object obj, Comparator comparator) {
        int compare;
        this.type = 3;
        this.source = new ArrayDeque();
        while (!redBlackNode.isEmpty()) {
            if (obj != null) {
                compare = comparator.compare(redBlackNode.getKey(), obj);
            } else {
                compare = 1;
            }
            if (compare < 0) {
                redBlackNode = redBlackNode.getMax();
            } else {
                ArrayDeque arrayDeque = (ArrayDeque) this.source;
                if (compare != 0) {
                    arrayDeque.push((RedBlackEntry) redBlackNode);
                    redBlackNode = redBlackNode.getMin();
                } else {
                    arrayDeque.push((RedBlackEntry) redBlackNode);
                    return;
                }
            }
        }
    }
}
