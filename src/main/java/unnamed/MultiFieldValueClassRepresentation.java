/*
 * ResultFilter that keeps the list given at construction alongside a map built from it by
 * MapUtils.toMap. matches reports whether an identifier is a key of that map, and toString prints
 * only the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation extends ResultFilter {

    public final ArrayList underlyingPropertyNamesToTypes;
    public final Map typesByPropertyName;

    public MultiFieldValueClassRepresentation(ArrayList list) {
        this.underlyingPropertyNamesToTypes = list;
        this.typesByPropertyName = MapUtils.toMap(list);
    }

    @Override
    public final boolean matches(Identifier identifier) {
        return this.typesByPropertyName.containsKey(identifier);
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingPropertyNamesToTypes + ")";
    }
}
