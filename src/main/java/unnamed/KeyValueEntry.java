/*
 * Map entry owned by a ModifiableMap, ordered by key and changed only through setValue, which
 * first asks the owner to check that it may be changed. Equality and hashing follow the Map.Entry
 * contract, so an entry equals any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class KeyValueEntry implements Comparable, Map.Entry {
    public final ModifiableMap owner;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(ModifiableMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        // Orders entries by key alone; the cast throws ClassCastException when o is not a
        // KeyValueEntry.
        KeyValueEntry other = (KeyValueEntry) o;
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object keyFromEntry = entry.getKey();
            Comparable keyTyped = this.key;
            boolean keyEquals = (keyTyped == null) ? (keyFromEntry == null) : keyTyped.equals(keyFromEntry);
            if (keyEquals) {
                Object valueTyped = this.value;
                Object valueFromEntry = entry.getValue();
                boolean valueEquals = (valueTyped == null) ? (valueFromEntry == null) : valueTyped.equals(valueFromEntry);
                if (valueEquals) return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with 0 standing in for null, as Map.Entry requires,
        // which keeps hashCode consistent with equals.
        Comparable keyTyped = this.key;
        int keyHash = 0;
        if (keyTyped != null) {
            keyHash = keyTyped.hashCode();
        }
        Object valueTyped = this.value;
        int valueHash = 0;
        if (valueTyped != null) {
            valueHash = valueTyped.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner's check runs before the assignment, so if it throws, the old value stays in
        // place.
        this.owner.checkMutable();
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public final String toString() {
        String k = String.valueOf(this.key);
        String v = String.valueOf(this.value);
        // Sizes the builder for key, "=" and value together: key "a" and value 1 need 1 + 1 + 1 =
        // 3 characters.
        int len = k.length() + 1 + v.length();
        return StringBuilders.appendAll(new StringBuilder(len), k, "=", v);
    }
}
