/*
 * Two-argument continuation that sets an owner's stateA and stateB to false and then stamps its
 * clock with System.currentTimeMillis. Both variants run the same steps; invoke builds a fresh
 * instance with the given completion and runs its body at once.
 */
package unnamed;

public final class ResetStateContinuation extends ContinuationBase implements
    SuspendFunction2 {
    public final int variant;
    public final ResetOwner owner;

    public ResetStateContinuation(
        ResetOwner owner,
        Continuation2 completion,
        int i) {
        super(2, completion);
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Any variant other than 0 is copied as 1, and obj is ignored, so copies differ only in
        // their completion.
        switch (variant) {
            case 0:
                return new ResetStateContinuation(owner, completion, 0);
            default:
                return new ResetStateContinuation(owner, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation2 completion = (Continuation2) obj2;
        // invokeSuspend gets Unit as its resumed value and returns Unit in both branches, so
        // invoke returns Unit without suspending.
        switch (variant) {
            case 0:
                ((ResetStateContinuation) create(scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ResetStateContinuation) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // The resumed value goes to ResultUtils.throwOnFailure before any write, so if
                // that call throws, both flags and the clock stay unchanged.
                ResultUtils.throwOnFailure(obj);
                ResetOwner resetOwner = owner;
                resetOwner.stateA.setValue(Boolean.FALSE);
                resetOwner.stateB.setValue(Boolean.FALSE);
                resetOwner.clock.update(System.currentTimeMillis());
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ResetOwner resetOwner2 = owner;
                resetOwner2.stateA.setValue(Boolean.FALSE);
                resetOwner2.stateB.setValue(Boolean.FALSE);
                resetOwner2.clock.update(System.currentTimeMillis());
                return Unit.INSTANCE;
        }
    }
}
