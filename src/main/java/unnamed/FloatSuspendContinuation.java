/*
 * Suspension state for AnimatableUtils.w, keeping driver, result and label between suspensions. On
 * resume it marks label's sign bit and calls AnimatableUtils.w again with itself, passing null and
 * 0 as the other arguments.
 */
package unnamed;

public final class FloatSuspendContinuation extends Continuation3 {
    public Reference driver;
    public Object result;
    public int label;

    public FloatSuspendContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimatableUtils.w(null, 0.0f, this);
    }
}
