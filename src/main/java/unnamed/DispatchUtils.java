/*
 * Resumes coroutine continuations, either by handing them to their dispatcher or by running them
 * in place on the thread's event loop. dispatchResume first stores a failed result as
 * CompletedExceptionally, then asks the dispatcher whether a dispatch is needed. If not, it runs
 * the continuation directly and drains the loop afterwards, unless the loop's use count is already
 * high, in which case it queues the continuation. The two helpers rethrow any dispatcher error as
 * CoroutineDispatcherException.
 */
package unnamed;

public abstract class DispatchUtils {
    public final static Symbol UNDEFINED = new Symbol("UNDEFINED", 5);
    public final static Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED", 5);

    // Resumes the continuation, going through its dispatcher when it is a dispatched one.
    public static final void dispatchResume(Continuation2 continuation2, Object obj) {
        if (!(continuation2 instanceof DispatchedContinuation)) {
            continuation2.resumeWith(obj);
            return;
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation2;
        CoroutineDispatcher coroutineDispatcher = dispatched.dispatcher;
        Continuation2 continuation3 = dispatched.continuation;

        // A failure is stored as CompletedExceptionally so that state can carry it; a success
        // value is stored unchanged.
        Throwable failure = Outcomes.exceptionOf(obj);
        Object result;
        if (failure == null) {
            result = obj;
        } else {
            result = new CompletedExceptionally(failure, false);
        }
        if (DispatchUtils.isDispatchNeeded(coroutineDispatcher, continuation3.getContext())) {
            // dispatched itself is the Runnable handed to the dispatcher, so its state and mode
            // must be set before it is dispatched.
            dispatched.state = result;
            dispatched.mode = 1;
            DispatchUtils.dispatch(coroutineDispatcher, continuation3.getContext(), dispatched);
            return;
        }

        EventLoop eventLoop = EventLoops.current();
        // At or above 0x100000000, the continuation is put on the loop's queue instead of being
        // run here; it then runs when the loop that is already active drains its queue.
        if (eventLoop.useCount >= 0x100000000L) {
            dispatched.state = result;
            dispatched.mode = 1;
            eventLoop.enqueue(dispatched);
            return;
        }

        // Marks the loop as in use for this in-place run. Each path below reaches
        // decrementUseCount exactly once: after the drain, after handleFatal, or just before
        // rethrowing.
        eventLoop.incrementUseCount(true);
        try {
            Job job = (Job) continuation3.getContext().get(CoroutineKeys.JOB);
            // A job that is no longer active gets a cancellation failure instead of the original
            // result.
            if (job == null || job.isActive()) {
                Object obj2 = dispatched.contextState;
                CoroutineContext coroutineContext = continuation3.getContext();
                Object obj3 = ThreadContextUtils.update(coroutineContext, obj2);
                UndispatchedCoroutine undispatched;
                // The updated thread context is restored in finally when there is no undispatched
                // coroutine, or when that coroutine's clearThreadContext returns true.
                if (obj3 != ThreadContextUtils.NO_STATE) {
                    undispatched = ComposeUtilsKt.probeCoroutineFrame(continuation3, coroutineContext, obj3);
                } else {
                    undispatched = null;
                }
                try {
                    continuation3.resumeWith(obj);
                } finally {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContextUtils.restore(coroutineContext, obj3);
                    }
                }
            } else {
                dispatched.resumeWith(ResultUtils.failure(job.getCancellationException()));
            }

            // Drains tasks queued on the loop during the resume, including ones queued by nested
            // calls that took the path above, before the loop is released.
            while (eventLoop.processNext()) {
            }

        } catch (Throwable e) {
            try {
                dispatched.handleFatal(e);
            } catch (Throwable e2) {
                eventLoop.decrementUseCount(true);
                throw rethrow(e2);
            }
        }
        eventLoop.decrementUseCount(true);

    }


    public static final void dispatch(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            coroutineDispatcher.dispatch(coroutineContext, runnable);
        } catch (Throwable e) {
            // Wraps any error in a CoroutineDispatcherException that carries the dispatcher and
            // context that raised it.
            throw rethrow(new CoroutineDispatcherException(e, coroutineDispatcher, coroutineContext));
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher coroutineDispatcher, CoroutineContext coroutineContext) {
        try {
            return coroutineDispatcher.isDispatchNeeded(coroutineContext);
        } catch (Throwable e) {
            //re-throw errors as CoroutineDispatcherException
            throw rethrow(new CoroutineDispatcherException(e, coroutineDispatcher, coroutineContext));
        }
    }

    /**
     * Throws e unchanged without a checked-exception declaration, by casting through an inferred
     * type parameter; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
