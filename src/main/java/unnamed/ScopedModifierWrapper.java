/*
 * Subclass that only passes the given modifier holder through to ValueBuilderHolder.
 */
package unnamed;

public final class ScopedModifierWrapper extends ValueBuilderHolder {
    public ScopedModifierWrapper(ModifierNodeHolder modifier) {
        super(modifier);
    }
}
