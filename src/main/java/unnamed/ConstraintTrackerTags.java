/*
 * Holds a log tag built once at class load from LogTags.prefixedTag("ConstraintTracker").
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG;

    static {
        String tag = LogTags.prefixedTag("ConstraintTracker");
        TAG = tag;
    }
}
