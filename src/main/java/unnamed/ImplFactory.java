/*
 * Chooses an Implementation by unit, each given this factory: 0 yields a PrimaryImplementation and
 * any other value a FallbackImplementation. The superclass is built with 2.
 */
package unnamed;

public final class ImplFactory extends ProtoWriter {

    public final int unit;

    public ImplFactory(int unit) {
        super(2);
        this.unit = unit;
    }

    public final Implementation create() {
        switch (this.unit) {
            case 0:
                return new PrimaryImplementation(this);
            default:
                return new FallbackImplementation(this);
        }
    }
}
