/*
 * Holds fields that DisplayStateHelper.execute can save across suspension, plus the last resumed
 * result and a label.
 */
package unnamed;

public final class DisplayStateContinuation extends Continuation2 {
   public SuspendFunction2 block;
   public AnimationScope scope;
   public StateOwner owner;
   public Ripple sink;
   public StateSource source;
   public float progress;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the resumed result and sets the sign bit of label, then re-enters execute with
      // placeholder arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return DisplayStateHelper.execute(null, 0L, null, this);
   }

   public DisplayStateContinuation(Continuation continuation) {
      super(continuation);
   }
}
