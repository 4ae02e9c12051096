/*
 * Value wrapper around a string key, with equality and hashing delegated to that string and a
 * labelled toString.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Only another OpaqueKey with an equal key string matches; a plain String with the
            // same text does not.
            return other instanceof OpaqueKey && this.key.equals(((OpaqueKey) other).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("OpaqueKey(key=", this.key, ")");
    }
}
