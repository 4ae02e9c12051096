/*
 * Implements java.lang.reflect.GenericArrayType for a given component type. Its type name is the
 * component's name followed by "[]", and equality and hashing depend only on the component type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        // A null component type fails here with NullPointerException.
        componentType.getClass();
        this.componentType = componentType;
    }

    @Override
    public final String getTypeName() {
        return ComposeUtils3.typeToName(this.componentType) + "[]";
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    /**
     * Equal to any GenericArrayType, including other implementations, whose component type is
     * equal. hashCode uses the same component, so the equals/hashCode contract holds.
     */
    @Override
    public final boolean equals(Object x) {
        if (x instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) x).getGenericComponentType();
            if (Objects2.areEqual(this.componentType, genericComponentType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
