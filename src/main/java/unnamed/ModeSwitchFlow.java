/*
 * Wraps an upstream ry1 and, when collected, hands collection to it through an adapter chosen by
 * mode. Mode 0 wraps the collector in a cz1 with a fresh gr4 holder, and any other mode wraps it
 * in an nx0.
 */
package unnamed;

public final class ModeSwitchFlow implements ry1 {
    public final int mode;
    public final ry1 upstream;

    public ModeSwitchFlow(ry1 upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object a(sy1 collector, Continuation2 continuation) {
        int mode = this.mode;
        Object result = ch6.a;
        qr0 suspended = qr0.COROUTINE_SUSPENDED;
        ry1 upstream = this.upstream;
        switch (mode) {
            case 0:
                {
                    gr4 holder = new gr4();
                    Object o = upstream.a(new cz1(holder, collector, 1), continuation);
                    // The suspension marker is passed back so the caller can suspend; any other
                    // result returns ch6.a.
                    return o == suspended ? o : result;
                }
            default:
                {
                    Object o = upstream.a(new nx0(collector, 1), continuation);
                    return o == suspended ? o : result;
                }
        }
    }
}
