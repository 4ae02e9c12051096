/*
 * Continuation state for OffsetOwner.perform. invokeSuspend stores the resumed result, sets the
 * top bit of label and re-enters perform with this same object. The other fields hold values kept
 * across suspension.
 */
package unnamed;

public final class OffsetContinuation extends Continuation3
{
    public final OffsetOwner owner;

    public float startX;

    public LongHolder target;

    public OffsetContinuation(OffsetOwner offsetOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = offsetOwner;
    }

    public Object result;
    
    public int label;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.perform (
                null, 0.0F, 0.0F, this);
    }
}
