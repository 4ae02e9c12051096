/*
 * Runs one of many small deferred jobs, chosen by the integer kind. The payload holds the object
 * each job acts on, and run casts it to the type that kind expects, so kind and payload must be
 * set together. The jobs include draining a reference queue, replaying a motion event, flushing
 * and closing a socket writer, and refreshing a database invalidation tracker. Others hand off
 * pending values or runnables, or deliver billing, connection and timeout results. Kind 9 reads
 * changed table ids through queryInvalidatedTables.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

/**
 * Any kind not matched by a case, such as 21 or a negative value, is handled by the default branch
 * as a TaskCompletionSource timeout.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run and is fixed at construction.
     */
    public final int kind;
    /**
     * The object the selected job acts on. It is public and mutable, must match the type run casts
     * to for this kind, and kind 20 sets it to null once it acts.
     */
    public Object payload;

    /**
     * Kind 20 with a null payload, which run treats as nothing to do until a TimeoutAwareFuture is
     * assigned.
     */
    public TaskRunner() {
        this.kind = 20;
    }

    /**
     * General form, where the caller pairs the kind with a payload of the type run expects for it.
     */
    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 16. A null holder is rejected up front so that run can deliver the status to its
     * callbacks.
     */
    public TaskRunner(ClientHolder clientHolder) {
        this.kind = 16;
        ClientHolder clientHolder2 = clientHolder;
        Objects.requireNonNull(clientHolder2);
        this.payload = clientHolder2;
    }

    /**
     * Kind 17. The context holder is only null-checked; the callback holder becomes the payload.
     */
    public TaskRunner(ContextHolder contextHolder, CallbackHolder callbackHolder) {
        this.kind = 17;
        ContextHolder contextHolder2 = contextHolder;
        Objects.requireNonNull(contextHolder2);
        this.payload = callbackHolder;
    }

    /**
     * Collects the ids from column 0 of the log rows flagged invalidated = 1, so payload must be a
     * TableInvalidationTracker. Case 9 calls this inside a write transaction. When the resulting
     * set is non-empty, the tracker's closer is released before returning; an empty set is
     * returned without touching it.
     */
    public IntSet queryInvalidatedTables() {
        TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) this.payload;
        IntSet intSet = new IntSet();
        Cursor cursor = invalidationTracker.database.query(new RoomStatement(false, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 5));
        try {
            while (cursor.moveToNext()) {
                intSet.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            // On failure the original throwable is rethrown and the cursor is closed along with
            // it. The success path closes the cursor below.
            try {
                throw th;
            } finally {
                CursorUtils.closeFinally(cursor, th);
            }
        }
        cursor.close();
        IntSet tableIds = IconCache.build(intSet);
        if (!tableIds.elements.isEmpty()) {
            if (((TableInvalidationTracker) this.payload).closer != null) {
                DatabaseHelper databaseHelper = ((TableInvalidationTracker) this.payload).closer;
                if (databaseHelper != null) {
                    databaseHelper.release();
                    return tableIds;
                }
                Coroutines.failNull("Required value was null.");
                return null;
            }
            Coroutines.failUninitialized("Required value was null.");
            return null;
        }
        return tableIds;
    }

    @Override
    public final void run() {
        // Each case casts payload to its own type, so a mismatch between kind and payload throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Sheet sheet = (Sheet) this.payload;
                // Only an active sheet is reset to the initial load state with no error.
                if (sheet.isActive()) {
                    sheet.update(LoadState.Initial, LoadError.none);
                    return;
                }
                return;
            case 1:
                ReferenceWatcher referenceWatcher = (ReferenceWatcher) this.payload;
                // Loops for the life of the thread; an interrupt is recorded again on the thread
                // and the watcher stops.
                while (true) {
                    try {
                        // remove blocks until a reference is enqueued, so each cleared reference
                        // is cleaned up in the order the queue yields it.
                        referenceWatcher.cleanUp((CleanupRef) ((ReferenceQueue) referenceWatcher.queue).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                GestureView gestureView = (GestureView) this.payload;
                // Drops any queued post of this same runnable so that a pending copy does not
                // replay the event again.
                gestureView.removeCallbacks(this);
                MotionEvent motionEvent = gestureView.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Nothing is replayed after ACTION_UP (1) or ACTION_HOVER_EXIT (10).
                    if (actionMasked != 10 && actionMasked != 1) {
                        // MOVE (2) and HOVER_MOVE (7) become 7, SCROLL (8) becomes HOVER_ENTER
                        // (9), and HOVER_ENTER (9) becomes 7. Any other action, such as DOWN (0),
                        // becomes MOVE (2). The last event time is reused.
                        gestureView.sendSimulatedEvent(motionEvent, (actionMasked == 2 || actionMasked == 7) ? 7 : actionMasked != 8 ? actionMasked != 9 ? 2 : 7 : 9, gestureView.lastEventTime, false);
                    }
                    return;
                }
                return;
            case 3:
                // Three steps, each in its own try: flush buffered bytes, close the sink, close
                // the socket. An IOException in one step goes to the error handler, and the later
                // steps still run.
                SocketWriter socketWriter = (SocketWriter) this.payload;
                ErrorHandler errorHandler = socketWriter.errorHandler;
                try {
                    // keeps the IOException catch legal when the call does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    SinkWriter sinkWriter = socketWriter.sink;
                    if (sinkWriter != null) {
                        WriteBuffer buffer = socketWriter.buffer;
                        long size = buffer.size;
                        // An empty buffer skips the write.
                        if (size > 0) {
                            sinkWriter.write(size, buffer);
                        }
                    }
                } catch (IOException e) {
                    ((ErrorCallback) errorHandler).onException(e);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    SinkWriter sinkWriter2 = socketWriter.sink;
                    if (sinkWriter2 != null) {
                        sinkWriter2.close();
                    }
                } catch (IOException e2) {
                    ((ErrorCallback) errorHandler).onException(e2);
                }
                try {
                    Socket socket = socketWriter.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    return;
                } catch (IOException e3) {
                    ((ErrorCallback) errorHandler).onException(e3);
                    return;
                }
            case 4:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((BehaviorHolder) this.payload).behavior;
                // Returns unless K equals 2, so only that value is reset to 0.
                int state = bottomSheetBehavior.K;
                if (state != 2 || state == 0) {
                    return;
                }
                bottomSheetBehavior.K = 0;
                return;
            case 5:
                // Any throwable from cancel is logged at SEVERE instead of escaping run.
                try {
                    ((CancellableScope) this.payload).cancel(new TimeoutException("context timed out"));
                    return;
                } catch (Throwable th) {
                    ScopeContext.logger.log(Level.SEVERE, "Cancel threw an exception, which should not happen", th);
                    return;
                }
            case 6:
                DismissibleDialog dismissibleDialog = (DismissibleDialog) this.payload;
                dismissibleDialog.dismissListener.onDismiss(dismissibleDialog.dialog);
                return;
            case 7:
                ViewModelHelper viewModelHelper = (ViewModelHelper) this.payload;
                // Nothing happens until a target is set.
                if (viewModelHelper.target != null) {
                    viewModelHelper.process();
                    return;
                }
                return;
            case 8:
                ((PopupHelper) this.payload).refresh(true);
                return;
            case 9: {
                TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) this.payload;
                // Holding the read side of the close lock keeps the database from closing while
                // the log is read. The lock is released in finally, which also covers the early
                // return.
                Lock lock = invalidationTracker.database.closeLock.readLock();
                lock.lock();
                Set invalidated;
                try {
                    // Proceeds only when the tracker is initialized, a refresh is pending, and no
                    // transaction is open on the writable database. compareAndSet clears the
                    // pending flag, so each queued refresh is consumed by one run.
                    if (!(invalidationTracker.ensureInitialized() && invalidationTracker.pendingRefresh.compareAndSet(true, false) && !invalidationTracker.database.openHelper().writableDatabase().inTransaction())) {
                        return;
                    }
                    WritableDatabase db = invalidationTracker.database.openHelper().writableDatabase();
                    // markSuccessful comes before endTransaction, which runs in finally even if
                    // the query throws.
                    db.beginTransaction();
                    try {
                        invalidated = queryInvalidatedTables();
                        db.markSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IllegalStateException e4) {
                    // A closed or failing database is logged and treated as having no invalidated
                    // tables, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e4);
                    invalidated = EmptySetHolder.instance;
                } catch (SQLiteException e5) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e5);
                    invalidated = EmptySetHolder.instance;
                } finally {
                    lock.unlock();
                }
                if (!((Collection) invalidated).isEmpty()) {
                    // Observers are notified after the close lock is released. The observers
                    // monitor is held so the set cannot change during iteration, and each observer
                    // gets the same invalidated set.
                    synchronized (invalidationTracker.observers) {
                        Iterator iterator = invalidationTracker.observers.iterator();
                        while (iterator.hasNext()) {
                            ((ConditionalSetTrigger) ((Map.Entry) iterator.next()).getValue()).onTablesInvalidated(invalidated);
                        }
                    }
                }
                return;
            }
            case 10:
                ValueHolder2 valueHolder2 = (ValueHolder2) this.payload;
                Object pendingValue;
                // The pending value is taken and reset to NOT_SET under the lock, then set outside
                // it. A value posted in the meantime waits for the next run.
                synchronized (valueHolder2.lock) {
                    pendingValue = ((ValueHolder2) this.payload).pendingValue;
                    ((ValueHolder2) this.payload).pendingValue = ValueHolder2.NOT_SET;
                }
                ((ValueHolder2) this.payload).setValue(pendingValue);
                return;
            case 11:
                Runnable runnable = null;
                // Marks the executor started and takes its pending runnable under the executor's
                // monitor. The runnable then runs outside the monitor, so the task does not hold
                // the lock.
                synchronized (((SerialExecutor) this.payload)) {
                    SerialExecutor serialExecutor = (SerialExecutor) this.payload;
                    serialExecutor.started = true;
                    Runnable runnable2 = serialExecutor.pending;
                    serialExecutor.pending = null;
                    runnable = runnable2;
                }
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 12:
                RequestQueue requestQueue = (RequestQueue) this.payload;
                requestQueue.owner.finish(requestQueue);
                return;
            case 13:
                SearchView$SearchAutoComplete searchView$SearchAutoComplete = (SearchView$SearchAutoComplete) this.payload;
                // Shows the soft keyboard for the search field only when f is true, then sets f to
                // false so the keyboard request happens once.
                if (searchView$SearchAutoComplete.f) {
                    ((InputMethodManager) searchView$SearchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchView$SearchAutoComplete, 0);
                    searchView$SearchAutoComplete.f = false;
                    return;
                }
                return;
            case 14:
                ((ConnectionClient) this.payload).runPending();
                return;
            case 15:
                com.google.android.gms.common.internal.a client = ((ConnectionClient) ((MultiTargetHandler) this.payload).target).client;
                // The message is the client's runtime class name followed by the signed-out text.
                client.c(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Delivers a ConnectionStatus with code 4 and no further data.
            case 16:
                ((ClientHolder) this.payload).callbacks.onResult(new ConnectionStatus(4, null, null));
                return;
            case 17:
                throw null;
            case 18:
                BillingListener billingListener = (BillingListener) this.payload;
                // An exception from the disconnect listener is logged as a warning and not
                // rethrown.
                try {
                    ((BillingService) billingListener.client).stateListener.onDisconnected();
                    return;
                } catch (Throwable th2) {
                    BillingLog.warn("BillingClient", "Exception calling onBillingServiceDisconnected.", th2);
                    return;
                }
            case 19:
                PurchaseHolder purchaseHolder = (PurchaseHolder) this.payload;
                BillingService billingService = purchaseHolder.client;
                // Resets the connection state to 0 and logs event 24 with the timeout result for
                // the request, then delivers that same result to the holder.
                billingService.setConnectionState(0);
                BillingOutcome timeoutResult = BillingResults.timeoutResult;
                billingService.logResult(24, purchaseHolder.request, timeoutResult);
                purchaseHolder.deliver(timeoutResult);
                return;
            case 20: {
                // A null payload, or a future without a delegate, makes this a no-op.
                TimeoutAwareFuture future = (TimeoutAwareFuture) this.payload;
                if (future != null) {
                    ObservedFuture delegate = future.delegate;
                    if (delegate != null) {
                        // Clearing payload before acting means a repeated run finds nothing to do.
                        this.payload = null;
                        // When the delegate finished before the timeout, its outcome is copied
                        // into the future unless the future already holds a value.
                        if (delegate.isDone()) {
                            Object value = future.value;
                            if (value == null) {
                                if (delegate.isDone()) {
                                    Object result = TimeoutAwareFuture.futureValue(delegate);
                                    // compareAndSetValue from null lets only the first completion
                                    // win, so a future already completed elsewhere keeps its
                                    // value.
                                    if (FutureHelper.atomicHelper.compareAndSetValue(future, null, result)) {
                                        TimeoutAwareFuture.complete(future);
                                    }
                                    return;
                                }
                                DelegateListener listener = new DelegateListener(future, delegate);
                                if (FutureHelper.atomicHelper.compareAndSetValue(future, null, listener)) {
                                    try {
                                        delegate.addListener(listener, DirectRunExecutor.INSTANCE);
                                        return;
                                    } catch (Throwable th4) {
                                        FailureResult failure;
                                        try {
                                            failure = new FailureResult(th4);
                                        } catch (Exception | Error e6) {
                                            failure = FailureResult.FALLBACK;
                                        }
                                        FutureHelper.atomicHelper.compareAndSetValue(future, listener, failure);
                                        return;
                                    }
                                }
                                value = future.value;
                            }
                            // A future cancelled before the delegate finished passes its interrupt
                            // flag on to the delegate.
                            if (value instanceof CancelledResult) {
                                delegate.cancel(((CancelledResult) value).interrupt);
                            }
                        } else {
                            try {
                                // On timeout, the timer is taken and cleared so it is not read
                                // again.
                                Delayed delayed = future.timer;
                                future.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (delayed != null) {
                                        // getDelay is negative once the scheduled time has passed,
                                        // so its magnitude is how late this ran. For example, -25
                                        // ms gives 25, which is above 10, so the message becomes
                                        // "Timed out (timeout delayed by 25 ms after scheduled
                                        // time)".
                                        long delay = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                        if (delay > 10) {
                                            message = "Timed out (timeout delayed by " + delay + " ms after scheduled time)";
                                        }
                                    }
                                    // Appends the delegate's description. If toString throws, the
                                    // future still fails with the shorter message and the
                                    // throwable propagates.
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable th3) {
                                    if (FutureHelper.atomicHelper.compareAndSetValue(future, null, new FailureResult(new FutureTimeoutException(message)))) {
                                        TimeoutAwareFuture.complete(future);
                                    }
                                    throw th3;
                                }
                                if (FutureHelper.atomicHelper.compareAndSetValue(future, null, new FailureResult(new FutureTimeoutException(fullMessage)))) {
                                    TimeoutAwareFuture.complete(future);
                                }
                            } finally {
                                // The delegate is cancelled with interruption whether or not the
                                // timeout failure was recorded.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Logs only when this call completed the task. A task that already finished keeps
                // its result, and nothing is logged.
                if (((TaskCompletionSource) this.payload).trySetException(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
        }
    }
}
