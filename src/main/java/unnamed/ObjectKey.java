/*
 * Wraps a non-null object as a key; its equality and hash follow the object, and its digest input
 * is the UTF-8 bytes of the object's toString.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {

    public final Object object;

    public ObjectKey(Object obj) {
        BitUtils.checkNotNullWithMessage(obj, "Argument must not be null");
        object = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Keys that are equal by equals feed the same bytes to the digest only if their toString
        // output also matches.
        messageDigest.update(object.toString().getBytes(DigestUpdatable.UTF_8));
    }
}
