/*
 * A cancellable unit of work exposed as a coroutine context element. It can attach and list
 * children, register completion handlers, report active and cancelled state, suspend in join until
 * it finishes, and be started on request.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineElement {
    ChildHandle attachChild(ChildJob childJob);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    ChildSequence getChildren();

    DisposableHandle invokeOnCompletion(Function1 function1);

    DisposableHandle invokeOnCompletion(boolean z, boolean z2, Function1 function1);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation2 continuation);

    boolean start();
}
