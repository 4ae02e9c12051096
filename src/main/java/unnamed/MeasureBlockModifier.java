/*
 * ns3 node whose measurement i forwards scope, measurable and constraints, wrapped in ho0, to the
 * replaceable measureBlock and casts its answer to wo3.
 */
package unnamed;

public final class MeasureBlockModifier extends ns3 implements e63 {
    public o62 measureBlock;

    @Override // unnamed.e63
    public final wo3 i(yo3 measureScope, qo3 measurable, long constraints) {
        return (wo3) this.measureBlock.f(measureScope, measurable, new ho0(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
