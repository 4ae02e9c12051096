/*
 * One iterator class with five behaviors, chosen by type; each constructor fixes type and what
 * source holds. Type 0 generates values from a seed function and a next function until one returns
 * null. Type 4 walks a node sequence and yields only TargetNode elements. Types 1 and 2 delegate
 * to an iterator kept in nextValue and remove through the view's backing store. Type 3 starts at a
 * given element and follows links stored in a map. index is a look-ahead flag for types 0 and 4, a
 * step count for 3, and the position remove uses for 1 and 2.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class PersistentSetIterator implements Iterator, IteratorMarker {
    public int index;
    public Object nextValue;
    public final Object source;

    public final int type;

    public PersistentSetIterator(IndexedKeysView source) {
        type = 2;
        this.source = source;
        // index starts at -1, which makes remove do nothing until it changes. The delegate
        // iterator is built from a block that receives this iterator.
        this.index = -1;
        this.nextValue = CommonHelpers.newWithCallback(new KeysSequenceBlock(source, this, null));
    }

    public PersistentSetIterator(IndexedEntriesView source) {
        type = 1;
        this.source = source;
        this.index = -1;
        this.nextValue = CommonHelpers.newWithCallback(new EntriesSequenceBlock(source, this, null));
    }

    public PersistentSetIterator(NodeFilter source) {
        type = 4;
        this.source = ((NodeSequence) source.nodes).iterator();
        this.index = -1;
    }

    public PersistentSetIterator(GeneratorSource source) {
        type = 0;
        this.source = source;
        // -2 means the seed has not been taken yet, so the first fetchNext calls seedFunction.
        this.index = -2;
    }

    /**
     * index stays at its default 0, so hasNext compares the number of steps taken with the map
     * size.
     */
    public PersistentSetIterator(Map source, Object nextValue) {
        type = 3;
        this.nextValue = nextValue;
        this.source = source;
    }

    public boolean hasNext() {
        switch (type) {
            case 0: {
                // For types 0 and 4, a negative index means nothing is buffered. A fetch sets
                // index to 1 when it finds a value and to 0 when the source is exhausted.
                if (index < 0) {
                    fetchNext();
                }
                return index == 1;
            }
            case 1:
                return ((FlowCollector) nextValue).hasNext();
            case 2:
                return ((FlowCollector) nextValue).hasNext();
            case 3:
                // Type 3 counts steps instead of checking for a null link, so a 3-entry map yields
                // exactly 3 values.
                return index < ((Map) source).size();
            default:
                if (index == -1) {
                    fetchNextEntry();
                }
                return index == 1;
        }
    }

    // Produces the seed value first, then each following value from the previous one.
    public void fetchNext() {
        int i = index;
        GeneratorSource source = (GeneratorSource) this.source;
        Object nextValue;
        if (i == -2) {
            nextValue = ((Function0) source.seedFunction).invoke();
        } else {
            Object previous = this.nextValue;
            // previous is non-null here, because index only leaves -2 after fetchNext has stored a
            // value. It reaches -1 only after next handed out a non-null value.
            previous.getClass();
            nextValue = ((Function1) source.nextFunction).invoke(previous);
        }
        this.nextValue = nextValue;
        // A null from either function ends the sequence. Index 0 then means exhausted, and 1 means
        // nextValue is buffered.
        index = nextValue == null ? 0 : 1;
    }

    // Takes the next element that is a TargetNode, skipping the others.
    public void fetchNextEntry() {
        Iterator iterator = (Iterator) source;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Node node = (Node) element;
            node.getClass();
            // Elements that are not a TargetNode are passed over.
            if (node instanceof TargetNode) {
                index = 1;
                nextValue = element;
                return;
            }
        }
        // Index 0 is not -1, so once the source is exhausted, later hasNext and next calls do not
        // pull from it again.
        index = 0;
    }

    public Object next() {
        int type = this.type;
        int index = -1;
        Object result = null;
        switch (type) {
            case 0: {
                if (this.index < 0) {
                    fetchNext();
                }
                if (this.index == 0) {
                    Errors.noSuchElement();
                    break;
                } else {
                    result = nextValue;
                    result.getClass();
                    // Index -1, not -2, makes the next fetch call nextFunction on the value just
                    // returned. For example, a seed of 1 with x+1 as the next function yields 1,
                    // 2, 3 and so on.
                    index = -1;
                }
                this.index = index;
                break;
            }
            case 1: {
                return ((FlowCollector) nextValue).next();
            }
            case 2: {
                return ((FlowCollector) nextValue).next();
            }
            case 3: {
                // hasNext stops reads past size. The returned element's own map entry supplies the
                // link to the next element.
                if (!hasNext()) {
                    Errors.noSuchElement();
                } else {
                    result = nextValue;
                    int position = this.index;
                    this.index = position + 1;
                    Object links = ((Map) this.source).get(result);
                    if (links != null) {
                        this.nextValue = ((ElementLinks) links).next;
                    } else {
                        // The current element cannot find its own entry in the map, so the walk is
                        // aborted with this exception.
                        throw new ConcurrentModificationException(
                                "Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
                    }
                }
                break;
            }
            default: {
                if (this.index == -1) {
                    fetchNextEntry();
                }
                if (this.index == 0) {
                    Errors.noSuchElement();
                    break;
                } else {
                    result = nextValue;
                    // Clearing nextValue drops the reference to the returned node, and index -1
                    // makes the next call search again.
                    nextValue = null;
                    index = -1;
                }
                this.index = index;
                break;
            }
        }
        return result;
    }

    public void remove() {
        int type = this.type;
        Object source = this.source;

        switch (type) {
            // Generated, linked and filtered iterations cannot remove.
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int index = this.index;
                // Removes only when index holds a position. index is then reset, so a second
                // remove without a new next does nothing.
                if (index != -1) {
                    ((IndexedEntriesView) source).backing.removeEntryAt(index);
                    this.index = -1;
                }
                return;
            case 2:
                index = this.index;
                if (index != -1) {
                    ((IndexedKeysView) source).backing.removeKeyAt(index);
                    this.index = -1;
                }
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
