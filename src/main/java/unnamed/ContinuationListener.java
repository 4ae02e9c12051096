/*
 * Chains a success continuation onto a task. When the source task succeeds, the continuation turns
 * its result into a new task. That new task's success, failure and cancellation are then wired to
 * completionSource and cancellationSource. If the continuation itself throws, the exception goes
 * straight into completionSource and no listeners are attached.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ContinuationListener implements OnSuccessListener {

    public final SuccessContinuation continuation;
    public final TaskCompletionSource completionSource;
    public final CancellationTokenSource cancellationSource;

    public ContinuationListener(SuccessContinuation continuation,
                                TaskCompletionSource completionSource,
                                CancellationTokenSource cancellationSource) {
        this.continuation = continuation;
        this.completionSource = completionSource;
        this.cancellationSource = cancellationSource;
    }

    @Override
    public final void onSuccess(Object value) {
        // The success value must be a TaskResult, or the cast throws before the continuation runs.
        TaskResult result = (TaskResult) value;
        Task task;
        try {
            task = continuation.then(result);
        } catch (RuntimeExecutionException e) {
            // The wrapper's cause is unwrapped when it is an Exception, so callers see the
            // original failure rather than the wrapper.
            if (e.getCause() instanceof Exception) {
                completionSource.setException((Exception) e.getCause());
            } else {
                completionSource.setException(e);
            }
            // An early return keeps listeners off a task that was never produced.
            return;
        } catch (Exception e) {
            completionSource.setException(e);
            return;
        }

        // Both dispatchers receive the same completionSource, so the new task's outcome is
        // reported through it.
        task.addOnSuccessListener(new SuccessDispatcher(completionSource, 10));
        task.addOnFailureListener(new FailureDispatcher(completionSource, 1));
        // Copied into a local so the lambda captures this value.
        CancellationTokenSource cancellationSource = this.cancellationSource;
        // Cancelling the new task cancels the shared cancellationSource.
        task.addOnCanceledListener(() -> cancellationSource.cancel());

    }
}
