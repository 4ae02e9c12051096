/*
 * Supplier that reads its owner at each get: kind 0 returns the owner's component and any other
 * kind its suspendOwner, each cast to the expected type, so later field changes are seen.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class SwitchSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;

    public SwitchSupplier(ComponentHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int kind = this.kind;
        ComponentHolder holder = this.owner;
        switch (kind) {
            case 0:
                return (HeldComponent) holder.component;
            default:
                return (SuspendOwnerA) holder.suspendOwner;
        }
    }
}
