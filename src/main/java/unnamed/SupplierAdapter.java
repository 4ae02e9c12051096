/*
 * Supplies a value from a ComponentHost by kind. Kind 0 returns a new HostWrapper around the host
 * on every call, and any other kind returns host.createValue().
 */
package unnamed;

public final class SupplierAdapter implements Function0 {
    public final int kind;
    public final ComponentHost host;

    public SupplierAdapter(ComponentHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ComponentHost host = this.host;
        switch (kind) {
            case 0:
                return new HostWrapper(host);
            default:
                return host.createValue();
        }
    }
}
