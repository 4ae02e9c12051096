package com.wellanix.noted.Activities.Base;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import unnamed.AppComponent;
import unnamed.ComponentHolder;

public class BundledApplication extends Application implements ComponentHolder {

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
}
