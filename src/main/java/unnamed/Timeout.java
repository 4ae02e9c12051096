/*
 * Mutable timeout settings: a duration in nanoseconds, where 0 means none after clearTimeout, and
 * an optional absolute deadline in System.nanoTime units. The setters return this so calls can be
 * chained. throwIfReached checks for thread interruption first and then for a passed deadline,
 * throwing InterruptedIOException in either case. NONE is one shared NoTimeout instance.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {

    public static final NoTimeout NONE = new NoTimeout();

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;

    public Timeout() {
    }

    public Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public long deadlineNanoTime() {
        if (hasDeadline) {
            return deadlineNanoTime;
        } else {
            // Asking for the deadline when none is set reports an illegal state.
            Coroutines.illegalState("No deadline");
            return 0;
        }
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }

        // Comparing the difference rather than the raw values keeps the check correct across
        // nanoTime wraparound. For example, a deadline of 100 and a current time of 150 give -50,
        // which counts as reached.
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout, TimeUnit unit) {
        if (timeout < 0) {
            // Only negative values are reported; a timeout of 0 is accepted.
            Coroutines.illegalArgument(Hashes.concat("timeout < 0: ", timeout));
            return null;
        }
        // For example, timeout(2, TimeUnit.SECONDS) stores 2,000,000,000 nanoseconds.
        this.timeoutNanos = unit.toNanos(timeout);
        return this;
    }
}
