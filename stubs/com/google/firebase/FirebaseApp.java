// Stand-in for the Firebase client's com.google.firebase.FirebaseApp (not served here): it only holds
// the application Context, which the Storage stand-in needs for its files folder. The Application
// calls FirebaseApp.initializeApp(this) in onCreate, as it would with the real client.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static volatile FirebaseApp instance;
    private volatile Context applicationContext;

    private FirebaseApp(Context context) {
        Context app = context.getApplicationContext();
        this.applicationContext = app != null ? app : context;
    }

    public static FirebaseApp initializeApp(Context context) {
        synchronized (FirebaseApp.class) {
            // A later call (a new Application instance, as under a test runner) takes the newer context.
            if (instance == null) instance = new FirebaseApp(context);
            else instance.applicationContext = new FirebaseApp(context).applicationContext;
            return instance;
        }
    }

    public static FirebaseApp getInstance() {
        FirebaseApp app = instance;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    public Context getApplicationContext() { return applicationContext; }
}
