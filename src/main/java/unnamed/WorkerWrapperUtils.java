/*
 * Gets a dh3 future's value for a suspending caller. A future that is already done is read
 * directly. Otherwise a v90 is set up, linked to the future in both directions, and its q() is
 * returned. TAG is computed once by kk3.k.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class WorkerWrapperUtils {
    public static final String TAG;

    static {
        String tag = kk3.k("WorkerWrapper");
        TAG = tag;
    }

    public static final Object awaitFuture(dh3 future, jh3 owner, cv5 continuation) {
        try {
            try {
                if (future.isDone()) {
                    // get() is retried after each InterruptedException. The interrupt is restored
                    // on the thread once get returns or throws, so the flag is not lost.
                    int interrupted = 0;

                    while(true) {
                        Object result;
                        try {
                            result = future.get();
                        } catch (InterruptedException e) {
                            interrupted = 1;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted != 0) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }

                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }

                        return result;
                    }
                }
            } catch (ExecutionException e) {
                // An ExecutionException is replaced by its cause, and getClass throws
                // NullPointerException when that cause is null.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }

            // The future gets an m87 listener run on g81.INSTANCE, and cancellable gets a jz3
            // holding owner and future.
            v90 cancellable = new v90(1, ij2.o(continuation));
            cancellable.s();
            future.a(new m87(14, future, cancellable), g81.INSTANCE);
            cancellable.u(new jz3(3, owner, future));
            return cancellable.q();
        } catch (Throwable t) {
            // Checked throwables from get or from the unwrapped cause pass through unchanged,
            // without being wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
