/*
 * Continuation state for SuspendTask.run. invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters run with this same object. first, second and flag hold values kept
 * across suspension.
 */
package unnamed;

public final class SuspendLambdaWrapper extends Continuation3
{
    public final SuspendTask owner;

    public SuspendTask first;
    
    public StepState second;

    public boolean flag;

    public SuspendLambdaWrapper(SuspendTask task, Continuation3 continuation) {
        super(continuation);
        owner = task;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.run (
                null, this);
    }
}
