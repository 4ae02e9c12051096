/*
 * Forwards async trace section calls and the enabled check to android.os.Trace, taking the cookie
 * as the first argument where Trace takes it second.
 */
package unnamed;

import android.os.Trace;

public abstract class AsyncTraceHelper {
    public static void beginAsyncSection(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
