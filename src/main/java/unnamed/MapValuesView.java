/*
 * Presents the values of a backing store as a Collection and picks the store by kind: 0 means a
 * BackingMap and any other value means a BackingTable. Size, contains, clear and iteration go
 * straight to the store, so the view reflects later changes to it. add throws for every kind. For
 * kind 0, each removal path first calls ensureMutable on the map; other kinds remove through
 * AbstractCollection, which walks iterator() and removes through it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesView extends AbstractCollection implements Collection, MappedMarker {
    /**
     * Any value other than 0 is treated as a table; the backing object must match its kind, or the
     * casts throw ClassCastException.
     */
    public final int kind;
    public final Object backing;

    public MapValuesView(Object backing, int kind) {
        super();
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        // For tables, AbstractCollection.addAll calls add for each element, so a non-empty
        // argument still throws and an empty one returns false.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Object backingObj = this.backing;
        switch (kind) {
            case 0:
                ((BackingMap) backingObj).clear();
                return;
            default:
                ((BackingTable) backingObj).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.kind;
        Object backingObj = this.backing;
        switch (kind) {
            case 0:
                return ((BackingMap) backingObj).containsValue(element);
            default:
                return ((BackingTable) backingObj).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        // For tables, AbstractCollection.isEmpty tests size() == 0, which reads the table's size
        // field.
        switch (kind) {
            case 0:
                return ((BackingMap) backing).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object backingObj = this.backing;
        // Map iteration uses a BackingEntryIterator; table iteration builds a new TableIterator
        // over a fresh array of eight SlotImpl objects on every call.
        switch (kind) {
            case 0: {
                BackingMap map = (BackingMap) backingObj;
                return new BackingEntryIterator(map, 2);
            }
            default: {
                BackingTable table = (BackingTable) backingObj;
                Slot[] slots = new Slot[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new SlotImpl(2);
                }
                return new TableIterator(table, slots);
            }
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0: {
                BackingMap map = (BackingMap) this.backing;
                map.ensureMutable();
                // Only the entry at the single index that indexOf reports is removed; a negative
                // index gives false.
                int index = map.indexOf(element);
                boolean removed;
                if (index < 0) {
                    removed = false;
                } else {
                    map.removeAt(index);
                    removed = true;
                }
                return removed;
            }
            default:
                // For tables, AbstractCollection.remove finds the first equal element through
                // iterator() and removes it through that iterator.
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0: {
                ((BackingMap) backing).ensureMutable();
                return super.removeAll(elements);
            }
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0: {
                ((BackingMap) backing).ensureMutable();
                return super.retainAll(elements);
            }
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object backingObj = this.backing;
        int size;
        switch (kind) {
            case 0:
                // Size is read from the store's size field, not counted.
                size = ((BackingMap) backingObj).size;
                break;
            default:
                size = ((BackingTable) backingObj).size;
                break;
        }
        return size;
    }
}
