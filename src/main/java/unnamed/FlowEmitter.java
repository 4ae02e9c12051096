/*
 * Suspend lambda that, given a scope, enqueues its fixed timeout on the scope's timer queue and
 * completes without suspending.
 */
package unnamed;

public final class FlowEmitter extends ContinuationBase implements SuspendFunction2 {
    public final long timeoutMillis;
    public Object item;

    public FlowEmitter(long j, Continuation2 completion) {
        super(2, completion);
        this.timeoutMillis = j;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        FlowEmitter emitter = new FlowEmitter(this.timeoutMillis, completion);
        emitter.item = obj;
        return emitter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once on the new instance and returns Unit.
        FlowEmitter emitter = (FlowEmitter) create((FlowScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before the scope is touched.
        ResultUtils.throwOnFailure(result);
        FlowScope scope = (FlowScope) this.item;

        TimerQueue state = scope.state;
        TimerQueue target = state;
        target.enqueue(target.queue, this.timeoutMillis, 1);
        return Unit.INSTANCE;
    }
}
