/*
 * Continuation for TransformOwner.transform. It keeps the suspended call's progress in its own
 * fields (label, list, scope, saved index and count, last result), so the call can pick up where
 * it stopped.
 */
package unnamed;

import java.util.List;

public final class SuspendContinuation3 extends hq0 {
    public SuspendContinuation3(TransformOwner transformOwner, hq0 completion) {
        super(completion);
        this.owner = transformOwner;
    }

    public final TransformOwner owner;
    public int label;
    public List list;
    public ContentScope2 scope;
    public int savedIndex;
    public int savedCount;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before calling transform again. Following the Kotlin
        // coroutine state-machine convention, this marks the call as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.transform(this);
    }
}
