/*
 * A FutureTask that, once finished, reads its own outcome and posts it to the owning AsyncTaskCore
 * unless that task's cancelled flag is set. A normal result is posted as is and a cancelled future
 * posts null. Failures from the callable and any other throwable are only logged.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture extends FutureTask {
    public final AsyncTaskCore task;

    public TaskFuture(AsyncTaskCore task, Callable2 callable) {
        super(callable);
        this.task = task;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        AsyncTaskCore asyncTaskCore = this.task;
        AtomicBoolean atomicBoolean = asyncTaskCore.cancelled;
        try {
            // done runs after the task has completed, so get returns or throws at once instead of
            // waiting.
            Object obj = get();
            if (!atomicBoolean.get()) {
                asyncTaskCore.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // The callable's failure arrives wrapped; its cause is logged and nothing is posted.
            Coroutines.logError("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled future still posts null unless the owner's cancelled flag was set.
            if (!atomicBoolean.get()) {
                asyncTaskCore.postResult(null);
            }
        } catch (Throwable e) {
            Coroutines.logError("An error occurred while executing doInBackground()", e);
        }
    }
}
