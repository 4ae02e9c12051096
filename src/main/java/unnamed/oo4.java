/*
 * Key made of a qualifier class and a type class, with value equality over both. a(type) uses
 * no4.class as the default qualifier, and toString omits the qualifier in that case.
 */
package unnamed;

public final class oo4 {
    public final Class a;
    public final Class b;

    public oo4(Class qualifier, Class type) {
        this.a = qualifier;
        this.b = type;
    }

    public static oo4 a(Class type) {
        return new oo4(no4.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Requires exactly the same runtime class, then compares the type first and the
            // qualifier second.
            if (oo4.class == otherClass) {
                oo4 other = (oo4) o;
                if (b.equals(other.b)) {
                    return a.equals(other.a);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the type's hash times 31 plus the qualifier's hash.
        int typeHash = b.hashCode() * 31;
        return a.hashCode() + typeHash;
    }

    @Override
    public final String toString() {
        Class type = this.b;
        Class qualifier = this.a;
        if (qualifier == no4.class) {
            return type.getName();
        }
        // Example: a qualifier Q and type T give "@" followed by Q's name, a space and T's name.
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
