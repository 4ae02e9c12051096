/*
 * Wraps a reflected WildcardType and reduces it to a single concrete type wrapper. simplify takes
 * the one lower bound if there is one, otherwise the one upper bound unless it is Object. It then
 * classifies that bound: a primitive class becomes RawClassType, a generic array or array class
 * becomes ReflectArrayType, a nested wildcard becomes another ReflectWildcardType, and anything
 * else becomes ReflectClassifierType. Examples: "? extends Number" gives a ReflectClassifierType
 * for Number, "? super Integer[]" gives a ReflectArrayType, and a bare "?" gives null. It carries
 * no annotations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

/** Wraps a reflected wildcard type. */
public final class ReflectWildcardType extends ReflectTypeBase {
    public final WildcardType wildcard;

    public ReflectWildcardType(WildcardType wildcardType) {
        super();
        wildcard = wildcardType;
    }

    @Override
    public final Type getType() {
        return wildcard;
    }

    public final ReflectTypeBase simplify()
    {
        final Type[] upperBounds = wildcard.getUpperBounds();
        final Type[] lowerBounds = wildcard.getLowerBounds();
        // A wildcard with more than one bound on either side is reported as unsupported and gives
        // null.
        if ((upperBounds.length > 1) || (lowerBounds.length > 1)) {
            Preconditions2.reportUnsupported(wildcard,
                    "Wildcard types with many bounds are not yet supported: ");
            return null;
        }
        // A lower bound wins over the upper bound, since a "? super" wildcard still reports Object
        // as its upper bound.
        if (lowerBounds.length == 1) {
            final Type itemA = (Type) ArrayHelpers.single(lowerBounds);
            itemA.getClass();
            if (itemA instanceof final Class<?> c) {
                if (c.isPrimitive()) {
                    return new RawClassType(c);
                }
            }
            // Both generic array types and array classes map to ReflectArrayType.
            if ((itemA instanceof GenericArrayType) ||
                    ((itemA instanceof Class<?> c) && c.isArray())) {
                return new ReflectArrayType(itemA);
            }
            if (itemA instanceof final WildcardType wt) {
                return new ReflectWildcardType(wt);
            }
            return new ReflectClassifierType(itemA);
        }
        if (upperBounds.length == 1) {
            final Type itemB = (Type) ArrayHelpers.single(upperBounds);
            // An upper bound of Object, as in a bare "?" or "? extends Object", carries no
            // information and leads to null.
            if (!Objects2.areEqual(itemB, Object.class)) {
                final Type type1 = itemB;
                type1.getClass();
                if (type1 instanceof final Class<?> c) {
                    if (c.isPrimitive()) {
                        return new RawClassType(c);
                    }
                }
                if ((type1 instanceof GenericArrayType) ||
                        ((type1 instanceof Class<?> c) && c.isArray())) {
                    return new ReflectArrayType(type1);
                }
                if (type1 instanceof final WildcardType wt) {
                    return new ReflectWildcardType(wt);
                }
                return new ReflectClassifierType(type1);
            }
        }
        // Reached only when there is no lower bound and the single upper bound is Object.
        return null;
    }

    @Override
    public final Collection getAnnotations() {
        // Always the shared empty list; the wrapped wildcard's annotations are not read.
        return EmptyListHolder.empty;
    }
}
