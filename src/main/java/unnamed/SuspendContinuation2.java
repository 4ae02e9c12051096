/*
 * Continuation for a suspending call on a SuspendTarget. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters owner.run with this object so the target can continue
 * from its saved label.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public int label;
    public Object result;

    public final SuspendTarget owner;

    public SuspendContinuation2(SuspendTarget target, Continuation2 continuation) {
        super(continuation);
        this.owner = target;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the top bit and keeps the lower bits: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
