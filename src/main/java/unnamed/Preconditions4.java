/*
 * Static helpers that throw right away. Each method always throws its named exception with the
 * given message, whatever its name suggests.
 */
package unnamed;

public abstract class Preconditions4 {

    public static final void checkArgument(String detailMessage) {
        throw new IllegalArgumentException(detailMessage);
    }

    public static final void checkState(String detailMessage) {
        throw new IllegalStateException(detailMessage);
    }

    /**
     * Its Void return type lets a call stand where a value is expected, yet it never returns
     * normally.
     */
    public static final Void failState(String detailMessage) {
        throw new IllegalStateException(detailMessage);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
