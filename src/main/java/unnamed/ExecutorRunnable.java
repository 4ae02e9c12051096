/*
 * Wraps a Runnable and chooses how to run it by `kind`. Kind 2 runs it directly and also forwards
 * `toString`. Kind 1 catches and logs any Exception. Kind 0 first sets the thread to Android's
 * background priority (10). Any other kind first resets the thread to default priority (0).
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Runnable delegate;

    public ExecutorRunnable(Runnable runnable, int kind) {
        this.kind = kind;
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable;
        switch (this.kind) {
            case 2: {
                runnable = this.delegate;
                runnable.run();
                break;
            }
            case 1: {
                runnable = this.delegate;
                try {
                    runnable.run();
                } catch (Exception caught) {
                    // Only Exception is caught; Errors still propagate to the executor.
                    ComposeUtils.logError(caught, "Executor", "Background execution failure.");
                }
                break;
            }
            case 0: {
                runnable = this.delegate;
                // The priority change applies to the current thread and stays in effect after the
                // delegate returns.
                android.os.Process.setThreadPriority(0xA);
                runnable.run();
                break;
            }
            default: {
                runnable = this.delegate;
                android.os.Process.setThreadPriority(0x0);
                runnable.run();
                break;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                Runnable runnable = this.delegate;
                // Only kind 2 reports the delegate's description; other kinds use Object's
                // default.
                return runnable.toString();
            }
        }
        return super.toString();
    }
}
