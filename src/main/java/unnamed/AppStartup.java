/*
 * Builds an AppStore from an active AppInstance, then registers a StartupListener with the
 * application-wide AppLifecycle. The two fields are volatile, so writes from other threads are
 * seen.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppStartup {
    public final AppStore appStorage;
    public volatile boolean isAppInForeground = false;
    public volatile int state = 0;

    public AppStartup(AppInstance appInstance) {
        appInstance.ensureActive();
        Context context = appInstance.context;
        AppStore appStorage = new AppStore(appInstance);
        this.appStorage = appStorage;
        // The application context is cast to Application, so the lifecycle registration is tied to
        // the Application object rather than to the given context.
        AppLifecycle.init((Application) context.getApplicationContext());
        AppLifecycle.instance.addListener(new StartupListener(this, 1));
    }
}
