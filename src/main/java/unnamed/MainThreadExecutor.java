/*
 * Holds a main-looper Handler, an sd5 wrapper over the given executor service and a dispatcher
 * built from that wrapper. execute passes runnables to the sd5 wrapper, not to the Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final sd5 serialExecutor;
    public final ResultCallback resultCallback = new ResultCallback(this, 1);
    public final jr0 dispatcher;

    public MainThreadExecutor(ExecutorService executorService) {
        this.serialExecutor = new sd5(executorService);
        this.dispatcher = ya2.u(this.serialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
