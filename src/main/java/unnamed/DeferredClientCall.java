/*
 * Client call whose real delegate appears later in slot 0 of a shared array. Until then,
 * delegate() fails its state check, and halfClose is deferred through a listener on the ready
 * task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class DeferredClientCall extends DelegatingClientCall {
    public final ClientTransport transport;
    public final ClientCall[] delegates;
    public final Task readyTask;

    public DeferredClientCall(ClientTransport clientTransport, ClientCall[] delegates, Task readyTask) {
        this.transport = clientTransport;
        this.delegates = delegates;
        this.readyTask = readyTask;
    }

    @Override
    public final ClientCall delegate() {
        // Slot 0 of the shared array is read on every call, so a delegate stored later becomes
        // visible without rebuilding this object.
        Errors.checkState(this.delegates[0] != null, "ClientCall used before onOpen() callback");
        return this.delegates[0];
    }

    @Override
    public final void halfClose() {
        // With no delegate yet, a ReadyListener is added to readyTask instead, to run on the
        // client's executor when the task succeeds.
        if (this.delegates[0] == null) {
            this.readyTask.addOnSuccessListener(this.transport.client.executor, new ReadyListener());
        } else {
            super.halfClose();
        }
    }
}
