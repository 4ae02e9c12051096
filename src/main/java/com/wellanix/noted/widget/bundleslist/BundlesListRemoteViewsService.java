/*
 * Builds the list factory for the bundles collection widget. On the first onCreate, the service
 * pulls its repositories and settings services from the app component it reaches through
 * component(), and it constructs its auth service directly. onGetViewFactory then hands all four
 * to a new BundlesListViewsFactory for each bind request. The injection in onCreate must happen
 * before any factory is requested. Otherwise onGetViewFactory throws an uninitialized-property
 * error naming the first missing field.
 */
package com.wellanix.noted.widget.bundleslist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.FirebaseAuthService;
import unnamed.WidgetSettingsService;
import unnamed.ServiceComponent;
import unnamed.PreferencesStore;
import unnamed.AppComponent;
import unnamed.ServiceComponents;
import unnamed.BundlesListViewsFactory;
import unnamed.ComponentHolder;
import unnamed.BundleRepository;
import kotlin.jvm.internal.Intrinsics;

public final class BundlesListRemoteViewsService extends RemoteViewsService implements ComponentHolder {
    /**
     * Volatile so that the unlocked null check in component() sees a fully constructed manager
     * published by another thread.
     */
    public volatile ServiceComponents componentManager;
    public BundleRepository bundlesRepository;
    public FirebaseAuthService authService;
    public PreferencesStore localSettingsService;
    public WidgetSettingsService widgetSettingsService;
    public final Object componentLock = new Object();
    /**
     * Guards onCreate so that the fields are filled only once per service instance.
     */
    public boolean injected = false;

    @Override
    public Object component() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Created at most once: the second null check inside the lock stops two racing
                    // threads from each building a manager.
                    componentManager = new ServiceComponents(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The component returned here is expected to be a ServiceComponent; any other type
            // fails this cast with ClassCastException.
            AppComponent appComponent = ((ServiceComponent) component()).appComponent;
            this.bundlesRepository = appComponent.bundlesRepository();
            // Unlike the other dependencies, the auth service comes from a plain constructor
            // rather than from the app component.
            this.authService = new FirebaseAuthService();
            this.localSettingsService = appComponent.localSettingsService();
            this.widgetSettingsService = appComponent.widgetSettingsService();
        }
        // Injection runs before super.onCreate, so the fields are already set when the platform
        // starts asking for factories.
        super.onCreate();
    }

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        FirebaseAuthService firebaseAuthService = this.authService;
        // Fields are checked in a fixed order (auth, bundles, local settings, widget settings),
        // and the helper throws for the first null one. Because the helper itself throws, the
        // following throw null is never reached.
        if (firebaseAuthService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authService");
            throw null;
        } else if (this.bundlesRepository != null) {
            PreferencesStore preferencesStore = this.localSettingsService;
            if (preferencesStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localSettingsService");
                throw null;
            } else if (this.widgetSettingsService != null) {
                return new BundlesListViewsFactory(applicationContext, intent, firebaseAuthService, this.bundlesRepository, preferencesStore, this.widgetSettingsService);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bundlesRepository");
            throw null;
        }
    }
}
