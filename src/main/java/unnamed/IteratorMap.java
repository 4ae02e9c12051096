/*
 * Keeps key-value entries in a doubly linked list from head to tail and hands out entry iterators
 * that it tracks weakly. Each iterator is stored as a key in the WeakHashMap, so it drops out once
 * no longer referenced, and remove notifies every tracked iterator before unlinking a node.
 * equals, hashCode and toString each walk the entries with a fresh iterator, which is registered
 * like any other.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IteratorMap implements Iterable {
    public MapEntryNode head;
    public MapEntryNode tail;
    /**
     * The values are unused placeholders; only the weakly held keys matter.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    /**
     * Each successful remove decrements it, and equals compares it before walking the entries.
     */
    public int size = 0;

    /**
     * Scans from head comparing keys with node.key.equals, and returns null when no node matches.
     */
    public MapEntryNode findNode(Object key) {
        MapEntryNode node;
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }
        return node;
    }

    public Object remove(Object key) {
        MapEntryNode node = this.findNode(key);
        if (node == null) {
            return null;
        }
        this.size--;
        WeakHashMap iterators = this.iterators;
        if (!iterators.isEmpty()) {
            // Live iterators must skip the node being unlinked.
            for (NodeRemovalListener listener : (Set<NodeRemovalListener>) iterators.keySet()) {
                listener.onNodeRemoved(node);
            }
        }

        // Unlinking patches the neighbor on each side, or head and tail when the node was at an
        // end; removing the only node leaves both null.
        MapEntryNode previous = node.previous;
        MapEntryNode next = node.next;
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }

        MapEntryNode following = node.next;
        if (following != null) {
            following.previous = previous;
        } else {
            this.tail = previous;
        }

        // The node's links are cleared only after the iterators were notified, which detaches it
        // from the list.
        node.next = null;
        node.previous = null;
        // Returns the removed value, or null from the early exit when the key is absent, so a
        // stored null value cannot be told apart from a missing key.
        return node.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IteratorMap)) {
            return false;
        }
        IteratorMap map = (IteratorMap) other;
        // Different sizes short-circuit; otherwise entries are compared in list order, so the same
        // pairs in a different order are unequal.
        if (this.size != map.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = map.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object otherEntry = otherIterator.next();
            if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // The sum of entry hashes does not depend on order; for example, entries hashing to 3
            // and 5 give 8 either way.
            hash += ((Map.Entry) iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
        // The iterator is registered before it is returned, so removals made while it is in use
        // reach it.
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            builder.append(entry.toString());
            // The separator goes only between entries, so an empty map prints [].
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
