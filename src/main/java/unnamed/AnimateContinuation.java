/*
 * Resumes a suspended call to animate. The owner passes this object as its continuation, and
 * invokeSuspend records the value it is resumed with, then calls animate again.
 */
package unnamed;

public final class AnimateContinuation extends SuspendContinuation {
  public Object result;
  public int label;
  public StateRef flowHolder;
  public final AnimationOwner owner;

  public AnimateContinuation(AnimationOwner animationOwner, SuspendContinuation continuation) {
    super(continuation);
    this.owner = animationOwner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting only the sign bit leaves the low bits of label as they were.
    this.label |= Integer.MIN_VALUE;
    return owner.animate(null, 0.0F, this);
  }
}
