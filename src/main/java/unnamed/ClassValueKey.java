/*
 * Wraps a non-null string as a key whose equality, hash and text form all come from that string,
 * so two keys built from equal strings are interchangeable.
 */
package unnamed;

public final class ClassValueKey extends ClassValueBase {
    public final String key;

    public ClassValueKey(String str) {
        // Throws NullPointerException for a null argument, which is why hashCode can call
        // key.hashCode without a check.
        str.getClass();
        this.key = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassValueKey)) {
            return false;
        }
        return Objects2.equalsNullSafe(this.key, ((ClassValueKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return kt1.o(new StringBuilder("KClassValue("), this.key, ')');
    }
}
