/*
 * Continuation frame for ResetStateContinuation.resume: name, items and label carry its state
 * across a suspension. invokeSuspend stores the incoming result, sets the label's high bit and
 * re-enters resume with this frame.
 */
package unnamed;

import java.util.List;

public final class SuspendResultContinuation extends Continuation3 {
    public String name;
    public List items;
    public Object result;
    public int label;
    public final ResetStateContinuation owner;

    public SuspendResultContinuation(ResetStateContinuation owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the call as being resumed
        label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
