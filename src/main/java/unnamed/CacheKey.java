/*
 * Pairs a key with a value, where equality and hashing use only the key, so entries with equal
 * keys but different values count as equal.
 */
package unnamed;

public final class CacheKey {
    public final MemberName key;
    public final CacheValue value;

    public CacheKey(MemberName key, CacheValue value) {
        // A null key fails here with NullPointerException.
        key.getClass();
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object x) {
        if ((x instanceof CacheKey)) {
            MemberName key = ((CacheKey) x).key;
            if (Objects2.areEqual(this.key, key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
