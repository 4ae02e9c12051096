package unnamed;

import android.os.Looper;

/**
 * Holds the main thread's id, or -1 when the main looper cannot be read.
 */
public abstract class MainThread {
    public static final long mainThreadId;

    static {
        long j;
        try {
            j = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            j = -1;
        }
        mainThreadId = j;
    }
}
