/*
 * Continuation that runs a stored two-argument suspend block once, with the stored receiver and
 * itself, and then returns the block's result when resumed.
 */
package unnamed;

public final class SuspendBlockContinuation extends Continuation3 {
    public final SuspendFunction2 block;
    public int label;
    public final Continuation2 receiver;

    public SuspendBlockContinuation(Continuation2 completion, CoroutineContext coroutineContext, SuspendFunction2 suspendFunction2, Continuation2 continuation) {
        super(completion, coroutineContext);
        block = suspendFunction2;
        receiver = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        // Label 0 is the first call and moves to 1 before invoking, so a resume after suspension
        // takes the label 1 branch and returns the delivered result. Any later call warns and
        // returns null.
        if (i == 0) {
            this.label = 1;
            ResultUtils.throwOnFailure(obj);
            SuspendFunction2 suspendFunction2 = this.block;
            suspendFunction2.getClass();
            FunctionTypes.markAsFunction(2, suspendFunction2);
            return suspendFunction2.invoke(this.receiver, this);
        } else if (i != 1) {
            Coroutines.warn("This coroutine had already completed");
            return null;
        } else {
            this.label = 2;
            ResultUtils.throwOnFailure(obj);
            return obj;
        }
    }
}
