/*
 * Continuation that resumes its owner's collect: invokeSuspend stores the incoming result, sets
 * the sign bit of label, re-enters collect with itself and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final SuspendingSource owner;

   public SuspendingContinuation(SuspendingSource owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.collect(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
