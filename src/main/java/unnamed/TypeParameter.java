/*
 * A value type keyed only by an integer id. Equality, hash and text all depend on id alone, so two
 * instances with id 3 are equal and hash alike.
 */
package unnamed;

public final class TypeParameter extends KeyedBase {

    public final int id;

    public TypeParameter(int id) {
        super();
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof TypeParameter)) return false;
        TypeParameter typeparam = (TypeParameter) obj;
        return this.id == typeparam.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "TypeParameter(id=" + id + ")";
    }
}
