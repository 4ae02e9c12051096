/*
 * Provides a singleton plus one shared ValueHolder wrapping EmptyMarker.INSTANCE.
 */
package unnamed;

public final class EmptyContentHolder {
    public static final EmptyContentHolder INSTANCE = new EmptyContentHolder();
    public static final ValueHolder EMPTY_CONTENT = new ValueHolder(EmptyMarker.INSTANCE);
}
