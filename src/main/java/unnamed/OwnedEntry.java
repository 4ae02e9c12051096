/*
 * Map entry with a Comparable key and a mutable value that sorts by key and follows the Map.Entry
 * rules for equality and hashing; setValue asks its EntryOwner to checkMutable before writing.
 */
package unnamed;

import java.util.Map;

public final class OwnedEntry implements Map.Entry, Comparable {
    public final EntryOwner owner;
    public final Comparable key;
    public Object value;

    public OwnedEntry(EntryOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * The argument must be an OwnedEntry or the cast throws ClassCastException, and a null key on
     * this entry throws NullPointerException.
     */
    @Override
    public final int compareTo(Object obj) {
        return key.compareTo(((OwnedEntry) obj).key);
    }

    /**
     * Equals any Map.Entry, not only an OwnedEntry, whose key and value both match, with null
     * matching only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object otherKey = entry.getKey();
                Comparable key = this.key;
                if (key == null ? otherKey == null : key.equals(otherKey)) {
                    Object value = this.value;
                    Object otherValue = entry.getValue();
                    if (value == null ? otherValue == null : value.equals(otherValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * XOR of the key and value hashes, using 0 for null; e.g. hashes 5 and 3 give 6.
     */
    @Override
    public final int hashCode() {
        Comparable comparable = key;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = value;
        return (hashCode ^ (obj != null ? obj.hashCode() : 0));
    }

    /**
     * checkMutable runs before the write, so if it throws the old value stays; otherwise the
     * previous value is returned.
     */
    @Override
    public final Object setValue(Object obj) {
        owner.checkMutable();
        Object obj2 = value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
