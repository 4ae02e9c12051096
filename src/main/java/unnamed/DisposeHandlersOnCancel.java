/*
 * Cancel handler that disposes every handle held by an array of handler nodes. It disposes them in
 * array order when cancellation is reported.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final HandlerNode[] handles;

    public DisposeHandlersOnCancel(HandlerNode[] nodes) {
        super();
        handles = nodes;
    }

    @Override
    public final void onCancel(Throwable tr) {
        // The cancellation cause is ignored; disposal is the same whatever the reason.
        disposeAll();
    }

    public final void disposeAll() {
        HandlerNode[] nodes = handles;
        final int size = nodes.length;
        for (int i = 0; i < size; i++) {
            Disposable handle = nodes[i].handle;
            // A node whose handle was never set throws an uninitialized error. The handles after
            // it in the array are then left undisposed.
            if (handle == null) {
                Objects2.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + handles + ']';
    }
}
