/*
 * Holds the ComponentName of WorkManager's SystemJobService, resolved against the application
 * context, plus a log tag created once at class load.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG;
    public final ComponentName component;

    static {
        TAG = Logger.createTag("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, Clock clock) {
        this.component = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}
