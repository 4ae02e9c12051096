/*
 * Forwards the in-use changes reported by gRPC's InUseStateAggregator to the owner's listener as
 * transportInUse(true) or transportInUse(false).
 */
package unnamed;

import io.grpc.internal.InUseStateAggregator;

public final class TransportInUseAggregator extends InUseStateAggregator {

    public final TransportOwner owner;

    public TransportInUseAggregator(TransportOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void handleInUse() {
        this.owner.listener.transportInUse(true);
    }

    @Override
    public final void handleNotInUse() {
        this.owner.listener.transportInUse(false);
    }
}
