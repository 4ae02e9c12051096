/*
 * An Android Service base whose binder comes from an ou2 engine created in onCreate. The static
 * lock and registry are shared by every instance.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobServiceEngine;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

public abstract class JobSchedulerService extends Service {
    public static final Object lock = new Object();
    public static final HashMap registry = new HashMap<>();
    public ou2 engine;
    public nu2 helper;

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // engine is set only in onCreate, so a bind that arrives before onCreate returns null.
        JobServiceEngine jobServiceEngine = this.engine;
        if (jobServiceEngine != null) {
            return jobServiceEngine.getBinder();
        }
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.engine = new ou2(this);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        // START_NOT_STICKY
        return 2;
    }
}
