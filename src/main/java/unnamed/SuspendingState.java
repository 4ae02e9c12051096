/*
 * Continuation frame for StateOwner.applyDelta. On resume it saves the result, sets the sign bit
 * of label and calls applyDelta again with a zero delta and this frame.
 */
package unnamed;

public final class SuspendingState extends Continuation3 {
    public Flow flow;
    public Object result;
    public int label;
    public final StateOwner owner;

    public SuspendingState(StateOwner state, Continuation3 completion) {
        super(completion);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyDelta(0.0f, this);
    }
}
