/*
 * TypeToken wrapping a plain Class, which getType returns unchanged; getAnnotations returns the
 * shared EmptyList.a value.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class RawClassType extends TypeToken {
    public final Class rawClass;

    public RawClassType(Class cls) {
        this.rawClass = cls;
    }

    @Override // unnamed.TypeToken
    public final Collection getAnnotations() {
        return EmptyList.a;
    }

    @Override // unnamed.TypeToken
    public final Type getType() {
        return this.rawClass;
    }
}
