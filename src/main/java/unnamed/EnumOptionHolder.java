/*
 * NamedElement that pairs an Identifier key with a fixed enum value.
 */
package unnamed;

public final class EnumOptionHolder extends NamedElement {

    public final Enum value;

    public EnumOptionHolder(Identifier key, Enum value) {
        super(key);
        this.value = value;
    }
}
