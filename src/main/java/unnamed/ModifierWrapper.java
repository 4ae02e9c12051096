/*
 * Pairs a Measurable with an int index; it holds data and adds no behavior.
 */
package unnamed;

public final class ModifierWrapper implements ModifierSpec {
    public final int index;
    public final Measurable modifier;

    public ModifierWrapper(Measurable measurable, int i) {
        this.index = i;
        this.modifier = measurable;
    }
}
