/*
 * Picks the Throwable that p reports from the deferred's current state: a non-null c() of a vu2
 * state comes first, then field a of an nj0 state, and otherwise the handle's cancellation
 * exception.
 */
package unnamed;

public final class AwaitContinuationImpl extends v90 {
    public final bv2 deferred;

    public AwaitContinuationImpl(gq0 continuation, bv2 deferred) {
        super(1, continuation);
        this.deferred = deferred;
    }

    @Override
    public final Throwable p(bv2 jHandle) {
        Object state = this.deferred.B();
        Throwable failure;
        // A vu2 state whose c() is null falls through to the nj0 check and then to the handle.
        if (state instanceof vu2) {
            failure = ((vu2)state).c();
            if (failure != null) {
                return failure;
            }
        }

        if (state instanceof nj0) {
            return ((nj0)state).a;
        }

        return jHandle.getCancellationException();
    }

    @Override
    public final String y() {
        return "AwaitContinuation";
    }
}
