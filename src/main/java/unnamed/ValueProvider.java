/*
 * Declares a semantics property key that also acts as a callback, exposing a value factory and the
 * current value.
 */
package unnamed;

public interface ValueProvider extends SemanticsPropertyKey, ComposeCallback {
    ValueFactory getFactory();

    Object get();
}
