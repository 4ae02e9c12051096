/*
 * findAnnotation goes through the annotations in order and returns the first one whose resolved
 * type key equals the requested key, or null if none matches. equals and hashCode depend only on
 * getType, so tokens of different subclasses with equal types are equal.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

/**
 * Wraps a reflected {@link Type} together with its annotations.
 */
public abstract class TypeToken implements AnnotatedElement {

    @Override public AnnotationWrapper findAnnotation(ClassKey2 clazz) {
        // A null key throws NullPointerException before any annotation is examined.
        clazz.getClass();
        Iterator<AnnotationWrapper> iterator = getAnnotations().iterator();
        while (true) {
            if (iterator.hasNext()) {
                AnnotationWrapper next = iterator.next();
                // Each annotation's class is unwrapped, made canonical and resolved before its key
                // is compared.
                RawTypeInfo raw = TypeResolver.resolve(SystemServices.toCanonical(SystemServices.unwrapClass(next.annotation)));
                if (Objects2.equal(raw.getKey(), clazz)) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }

    public abstract Type getType();

    public final boolean equals(Object obj) {
        return (obj instanceof TypeToken) && Objects2.equal(getType(), ((TypeToken) obj).getType());
    }

    public final int hashCode() {
        return getType().hashCode();
    }

    public final String toString() {
        return String.valueOf(getClass().getName()).concat(": " + getType());
    }
}
