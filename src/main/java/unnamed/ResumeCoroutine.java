/*
 * Continuation for GestureView.resumeWork. It stores the resumed result, sets the sign bit of
 * label, and calls resumeWork again with itself, then returns COROUTINE_SUSPENDED.
 */
package unnamed;

/**
 * Continuation that resumes the owner's suspended call.
 */
public final class ResumeCoroutine extends Continuation3 {
    public Object result;
    public int label;
    public final GestureView owner;

    public ResumeCoroutine(GestureView owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so label 1 becomes 0x80000001 while its lower bits are
        // kept.
        this.label |= Integer.MIN_VALUE;
        this.owner.resumeWork(null, this);
        return CoroutineSignals.COROUTINE_SUSPENDED;
    }
}
