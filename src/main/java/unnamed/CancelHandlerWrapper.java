/*
 * Combines three cancellation behaviours in one class, selected by a mode fixed at construction: 0
 * cancels a scheduled future, 1 passes the throwable to a user callback, and any other value
 * disposes a resource. The target must have the type that matches its mode, or the cast throws
 * ClassCastException. toString labels each mode in the same way.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancellation handler that, depending on its mode, cancels a future, invokes a callback or
 * disposes a resource.
 */
public final class CancelHandlerWrapper implements CancellationHandler {
  public final int mode;

  public final Object target;

  @Override
  public final void onCancel(Throwable throwable) {
    switch (mode) {
      // The false argument lets a task that is already running finish without being interrupted.
      case 0:
        ((ScheduledFuture<?>) target).cancel(false);
        break;
      case 1:
        ((ClickCallback) target).invoke(throwable);
        break;
      // Any mode other than 0 or 1, for example 2, is treated as a dispose handler.
      default:
        ((DisposableResource) target).dispose();
        break;
    }
  }

  @Override
  public final String toString() {
    switch (mode) {
      case 0:
        return "CancelFutureOnCancel[" + (ScheduledFuture<?>) target + ']';
      case 1:
        return "CancelHandler.UserSupplied[" + ((ClickCallback) target).getClass().getSimpleName() + '@' + ComposeUtilsKt.identityHexString(this) + ']';
      default:
        return "DisposeOnCancel[" + (DisposableResource) target + ']';
    }
  }

  public CancelHandlerWrapper(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
}
