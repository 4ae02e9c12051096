package com.wellanix.noted.Activities.Base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.google.firebase.FirebaseApp;
import com.wellanix.noted.background.BundledWorkerFactory;

import unnamed.AppComponent;
import unnamed.ComponentHolder;

public class BundledApplication extends Application implements ComponentHolder, Configuration.Provider {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        // Calls the platform Application setup first, as Android requires of every onCreate
        // override.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        appComponent = new AppComponent(this);
    }

    @Override
    public Object component() {
        return appComponent;
    }

    /** WorkManager starts on demand with this: workers get their arguments from the object graph. */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The app runs in one process, named after the package: work runs there.
        return new Configuration.Builder().setWorkerFactory(new BundledWorkerFactory(appComponent))
                .setDefaultProcessName(getPackageName()).build();
    }
}
