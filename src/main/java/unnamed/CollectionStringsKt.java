/*
 * Joins list elements into one string, with a bit mask choosing which defaults replace the
 * caller's separator, prefix, postfix and transform. The two other helpers do nothing but throw
 * NoSuchElementException or UnsupportedOperationException carrying the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionStringsKt {
    /**
     * Bit 1 sets the separator to ", ", bit 2 leaves the prefix empty (otherwise "[\n\t"), bit 4
     * keeps the postfix empty (otherwise "\n]"), and bit 32 drops the transform. For example, mask
     * 7 on the list ["x", "y"] gives "x, y", and mask 1 gives "[\n\tx, y\n]".
     */
    public static String joinToString$default(List list, String separator, y52 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        if ((mask & 4) == 0) {
            postfix = "\n]";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            // The separator goes only before the second and later elements, so an empty list
            // yields just prefix plus postfix.
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj == null ? true : obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) obj.toString());
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    public static final Void failNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void failUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
