/*
 * ValueBuilderHolder subclass that only forwards its ModifierNodeHolder to the superclass
 * constructor.
 */
package unnamed;

public final class ContextOwner extends ValueBuilderHolder {
    public ContextOwner(ModifierNodeHolder modifierNodeHolder) {
        super(modifierNodeHolder);
    }
}
