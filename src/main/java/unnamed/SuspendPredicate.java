/*
 * Coroutine-style predicate with three variants chosen by kind. Kind 0 checks that a state event
 * is not terminal, kind 1 checks a service state for ShutDown, and any other kind checks that a
 * session event is not START. invoke first calls create, which builds a fresh instance of the same
 * kind holding the input in value. It then runs invokeSuspend on that instance with Unit, so the
 * boxed Boolean comes straight back from invoke.
 */
package unnamed;

public final class SuspendPredicate extends ContinuationBase implements SuspendFunction2 {
    public final int kind;
    public Object value;

    public SuspendPredicate(int arity, Continuation2 completion, int id) {

        super(arity, completion);
        this.kind = id;
    }

    @Override
    final public Continuation2 create(final Object value, final Continuation2 completion) {
        Continuation2 continuation;

        switch (this.kind) {
            case 0:
                // Each new instance gets arity 2 and the caller's completion; the receiver's own
                // value is left untouched.
                continuation = (Continuation2) new SuspendPredicate(2, completion, 0);
                ((SuspendPredicate) continuation).value = value;
                return continuation;

            case 1:
                continuation = (Continuation2) new SuspendPredicate(2, completion, 1);
                ((SuspendPredicate) continuation).value = value;
                return continuation;

            default:
                break;
        }

        continuation = (Continuation2) new SuspendPredicate(2, completion, 2);
        ((SuspendPredicate) continuation).value = value;

        return continuation;
    }

    @Override
    final public Object invoke(final Object input, final Object completion) {
        SuspendPredicate object;
        switch (this.kind) {
            case 0:
                object = (SuspendPredicate) create((StateEvent) input, (Continuation2) completion);
                return object.invokeSuspend(Unit.INSTANCE);

            case 1:
                object = (SuspendPredicate) create((ServiceState) input, (Continuation2) completion);
                return object.invokeSuspend(Unit.INSTANCE);

            default:
                break;
        }

        object = (SuspendPredicate) create((SessionEvent) input, (Continuation2) completion);
        return object.invokeSuspend(Unit.INSTANCE);

    }

    @Override
    final public Object invokeSuspend(final Object result) {
        boolean matches;
        switch (this.kind) {
            case 0:
                // A failed result is rethrown before the stored value is examined.
                ResultUtils.throwOnFailure(result);
                StateEvent event = (StateEvent) value;

                // E.g. a TerminalEvent yields false and any other event yields true.
                matches = (event instanceof TerminalEvent == false);
                return Boolean.valueOf(matches);

            case 1:
                ResultUtils.throwOnFailure(result);

                ServiceState state = (ServiceState) this.value;
                matches = (state == ServiceState.ShutDown);
                return Boolean.valueOf(matches);

            default:
                break;

        }

        ResultUtils.throwOnFailure(result);

        SessionEvent sessionEvent = (SessionEvent) this.value;

        // Every session event except START yields true.
        matches = (!(sessionEvent == SessionEvent.START));
        return Boolean.valueOf(matches);

    }
}
