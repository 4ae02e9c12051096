/*
 * Holds one logger tag, built once by Logger.makeTag from the name WorkForegroundRunnable.
 */
package unnamed;

public abstract class WorkForegroundConstants {
    public static final String TAG = Logger.makeTag("WorkForegroundRunnable");
}
