/*
 * Plain mutable counters and flags that track a retry sequence.
 */
package unnamed;

public final class RetryState {

    public boolean isStarted;
    public boolean isFinished;
    public int maxCount;
    public int attemptCount;

}
