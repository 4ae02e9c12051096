/*
 * Holds the suspended state of AnimationSequencer.animateLoop. Its fields keep that loop's locals
 * between suspensions, and invokeSuspend stores the result and re-enters the loop with this
 * object.
 */
package unnamed;

public final class ContinuationWithState extends Continuation3 {
    public float value;
    public Spec animation;
    public Decay decay;
    public Function0 scope;
    public AnimationSequencer controller;
    public Object result;
    public int label;
    public final AnimationSequencer owner;

    public ContinuationWithState(AnimationSequencer animationSequencer, Continuation3 continuation3) {
        super(continuation3);
        this.owner = animationSequencer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry to mark this continuation as being resumed
        // rather than newly started.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateLoop(this);
    }
}
