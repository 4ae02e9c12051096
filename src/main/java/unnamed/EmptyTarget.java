/*
 * Provides one shared EmptyTarget instance wrapping a fresh plain Object.
 */
package unnamed;

public final class EmptyTarget extends TargetBase {
    public static final EmptyTarget EMPTY = new EmptyTarget(new Object());

    public EmptyTarget(Object obj) {
        super(obj);
    }
}
