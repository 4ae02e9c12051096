package unnamed;

import java.util.concurrent.Executor;

public final class SerialExecutor {
    public final Executor executor;
    public Runnable active;
    public boolean scheduled;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }
}
