/*
 * Continuation state for a suspending fetchBundleTags call. On resume it stores the result, sets
 * the sign bit of label, and calls fetchBundleTags again with null arguments and itself, so that
 * call can resume from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BundleRepository owner;

   public ResultContinuation(BundleRepository owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchBundleTags(null, null, this);
   }
}
