/*
 * Exposes an EntryTable's flat array of alternating keys and values as a random-access list of
 * immutable map entries. Each get builds a fresh entry, and the size reflects the table's size
 * field at the time of the call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of an {@link EntryTable}'s alternating keys and values as immutable map entries.
 */
public final class ImmutableEntryList extends ImmutableListBase {
    public final EntryTable table;

    public ImmutableEntryList(EntryTable table) {
        super();
        this.table = table;
    }

    @Override
    public final Object get(int index) {
        EntryTable table = this.table;
        Checks.checkElementIndex(index, table.size);
        Object[] keysAndValues = table.keysAndValues;
        // Entry i lives at slots 2i and 2i+1, so index 3 reads the key at 6 and the value at 7.
        // The index is checked against table.size before the array is read, and a null key or
        // value throws.
        int keyIndex = index + index;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isRandomAccess() {
        return true;
    }

    @Override
    public final int size() {
        return table.size;
    }
}
