/*
 * Keeps a suspended body's locals and its resume label between suspensions; invokeSuspend stores
 * the incoming result, sets the top bit of the label and reenters the owner with this object as
 * its continuation.
 */
package unnamed;

public final class CoroutineState extends Continuation3 {
    public ComposeModifierHolder savedScope;
    public ComposeCallback savedState;
    public float savedFloat;
    public Object result;
    public int resumeLabel;
    public final CoroutineBody owner;

    public CoroutineState(CoroutineBody body, Continuation3 hq) {
        super(hq);
        owner = body;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        resumeLabel |= 0x80000000;
        return owner.invoke(null, null, this);
    }
}
