/*
 * Final subtype of ValueBuilderHolder that passes its holder to the parent constructor and adds
 * nothing else.
 */
package unnamed;

public final class ModifierHolder extends ValueBuilderHolder {
    public ModifierHolder(ModifierNodeHolder holder) {
        super(holder);
    }
}
