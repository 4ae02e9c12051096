package com.wellanix.noted.Activities.Base;

import android.app.Application;

public class BundledApplication extends Application {

    @Override
    public void onCreate() {
        // Calls the platform Application setup first, as Android requires of every onCreate
        // override.
        super.onCreate();
    }
}
