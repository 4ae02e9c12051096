/*
 * Holds the shared default three-argument handler, checked for arity 3 when the class loads.
 */
package unnamed;

public abstract class HandlerDefaults {
    public static final TriFunction DEFAULT_HANDLER;

    static {
        DefaultHandler handler = DefaultHandler.INSTANCE;
        TypeChecks.checkArity(3, handler);
        DEFAULT_HANDLER = handler;

    }
}
