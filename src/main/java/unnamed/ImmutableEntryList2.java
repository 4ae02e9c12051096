/*
 * Read-only list view over a map's flat entries array, where pair i sits at slots 2i and 2i+1.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList2 extends ImmutableListBase {
    public final MapImpl map;

    public ImmutableEntryList2(MapImpl map) {
        super();
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        MapImpl map = this.map;
        // index must be below map.size. For example, index 3 reads entries[6] as the key and
        // entries[7] as the value, and a null in either slot throws.
        Preconditions.checkElementIndex(index, map.size);
        Object[] entries = map.entries;
        int index2 = index * 2;
        Object obj = entries[index2];
        Objects.requireNonNull(obj);
        Object obj2 = entries[index2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }


    @Override
    public final int size() {
        return this.map.size;
    }
}
