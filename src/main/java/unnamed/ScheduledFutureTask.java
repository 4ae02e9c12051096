/*
 * Schedules itself when constructed, then hands delay, ordering and cancellation to the
 * ScheduledFuture returned by TaskScheduler.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends BaseFuture implements ScheduledFuture {
    public final java.util.concurrent.ScheduledFuture future;

    public ScheduledFutureTask(TaskScheduler scheduler) {
        // The scheduler receives this instance wrapped in an ObjectHolder.
        this.future = scheduler.schedule(new ObjectHolder(this));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        return this.future.compareTo((Delayed) other);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }

    @Override // unnamed.BaseFuture
    public final void cancelTask() {
        Object current = this.value;
        // Interrupts only when the stored value is a Cancellation with mayInterrupt set. Any other
        // value, including null, cancels without interrupting.
        this.future.cancel((current instanceof Cancellation) && ((Cancellation) current).mayInterrupt);
    }
}
