/*
 * On ON_CREATE the block is launched undispatched in the scope, wrapped with the suspender, the
 * lifecycle owner and this observer. On ON_START the waiter queue is released once and the
 * suspender's flag is cleared, resuming any continuation it hands back. ON_STOP sets that flag and
 * ON_DESTROY cancels everything the suspender holds. The suspender's lock guards its flag, and the
 * queue's own lock guards the swap of its lists.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Resumes, suspends and cancels a lifecycle-bound coroutine as the observed lifecycle changes state.
 */
public final class LifecycleCoroutineObserver implements LifecycleEventObserver {
    public final CoroutineRunner block;
    public final CoroutineScope2 scope;
    /**
     * May be null; ON_START then skips the waiter queue and goes straight to the suspender.
     */
    public final ContinuationHolder state;
    public final SuspendingHolder suspender;

    public LifecycleCoroutineObserver(
            CoroutineScope2 scope,
            ContinuationHolder state,
            SuspendingHolder suspender,
            CoroutineRunner block) {
        this.scope = scope;
        this.state = state;
        this.suspender = suspender;
        this.block = block;
    }

    @Override public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
                // The trailing 1 and the null are passed straight to launchUndispatched together
                // with the UNDISPATCHED start mode.
                CoroutineUtils.launchUndispatched(this.scope, null, StartMode.UNDISPATCHED, new ContinuationBlock(this.block, this.suspender, source, this, null, 20), 1);
                return;
            case ON_START:
                ContinuationHolder continuationHolder = this.state;
                if (continuationHolder != null) {
                    WaiterQueue waiterQueue = (WaiterQueue) continuationHolder.queue;
                    Object obj = waiterQueue.lock;
                    // The outer block holds the queue lock for the check, the swap and every
                    // resume, so two ON_START calls cannot both release the same waiters.
                    synchronized (obj) {
                        boolean z = false;
                        // Java monitors are reentrant, so taking the same lock again inside the
                        // outer block does not block.
                        synchronized (obj) {
                            if (waiterQueue.resumed) {
                                z = true;
                            }
                        }
                        // Only the first ON_START that finds resumed false releases waiters;
                        // resumed is never reset here, so later starts leave the queue alone.
                        if (!z) {
                            // Swapping pending and next detaches the waiting continuations, so
                            // pending points at the other list while the detached one is resumed.
                            ArrayList arrayList = (ArrayList) waiterQueue.pending;
                            waiterQueue.pending = (ArrayList) waiterQueue.next;
                            waiterQueue.next = arrayList;
                            waiterQueue.resumed = true;
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                ((Continuation2) arrayList.get(i)).resumeWith(Unit.INSTANCE);
                            }
                            // Clearing the detached list after resuming leaves it empty while it
                            // is held as next.
                            arrayList.clear();
                        }
                    }
                }
                SuspendingHolder suspendingHolder = this.suspender;
                ResumeSink resumeSink = null;
                // The flag is tested and cleared and the continuation taken while holding the
                // lock, but the resume runs after the lock is released.
                synchronized (suspendingHolder.lock) {
                    if (suspendingHolder.suspendedFlag) {
                        suspendingHolder.suspendedFlag = false;
                        resumeSink = suspendingHolder.takeContinuation();
                    }
                }
                // Null when the flag was already clear or takeContinuation returned nothing;
                // nothing is resumed then.
                if (resumeSink != null) {
                    Unit unit2 = Unit.INSTANCE;
                    ((ResumeSinkImpl) resumeSink).resumeWith(unit2);
                    return;
                }
                return;
            case ON_STOP:
                SuspendingHolder suspendingHolder2 = this.suspender;
                Object obj2 = suspendingHolder2.lock;
                synchronized (obj2) {
                    // Only marks the flag; the next ON_START clears it and resumes whatever
                    // takeContinuation returns.
                    suspendingHolder2.suspendedFlag = true;
                }
                return;
            case ON_DESTROY:
                // Cancellation is delegated in full to the suspender.
                this.suspender.cancelAll();
                return;
            case ON_PAUSE:
            case ON_RESUME:
            // These events change nothing.
            case ON_ANY:
                return;
            default:
                IconErrors.unreachable();
                return;
        }
    }
}
