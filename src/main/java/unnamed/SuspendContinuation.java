/*
 * Continuation that stores the resumed result and calls awaitCompletion on its owner again,
 * passing itself along.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendingRunner owner;

   public SuspendContinuation(SuspendingRunner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set on every resume, and its lower bits are left unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.awaitCompletion(false, this);
   }
}
