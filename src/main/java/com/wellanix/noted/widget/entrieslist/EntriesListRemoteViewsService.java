/*
 * Builds the list factory for the entries collection widget. The first onCreate fills six
 * dependencies: five come from the app component reached through component(), and the auth service
 * is constructed directly. onGetViewFactory passes them all, along with the application context
 * and the bind intent, to a new EntriesListViewsFactory. onCreate must run before a factory is
 * requested; otherwise the service throws an uninitialized-property error naming the first null
 * field.
 */
package com.wellanix.noted.widget.entrieslist;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import unnamed.FirebaseAuthService;
import unnamed.WidgetSettingsService;
import unnamed.EntriesListViewsFactory;
import unnamed.ServiceComponent;
import unnamed.PreferencesStore;
import unnamed.AppComponent;
import unnamed.ServiceComponents;
import unnamed.ComponentHolder;
import unnamed.ServiceClient;
import database.ReminderManager;
import unnamed.BundleRepository;
import kotlin.jvm.internal.Intrinsics;

public final class EntriesListRemoteViewsService extends RemoteViewsService implements ComponentHolder {
    /**
     * Volatile so that the unlocked check in component() cannot see a partly built manager.
     */
    public volatile ServiceComponents componentManager;
    public BundleRepository bundlesRepository;
    public ServiceClient entriesRepository;
    public ReminderManager remindersRepository;
    public FirebaseAuthService authService;
    public PreferencesStore localSettingsService;
    public WidgetSettingsService widgetSettingsService;
    public final Object componentLock = new Object();
    /**
     * Ensures the six fields are assigned only on the first onCreate of this instance.
     */
    public boolean injected = false;

    @Override
    public Object component() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The re-check under the lock ensures only one manager is ever stored, even
                    // when two threads race past the first check.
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
            // The cast assumes component() returns a ServiceComponent; any other type throws
            // ClassCastException here.
            AppComponent appComponent = ((ServiceComponent) component()).appComponent;
            this.bundlesRepository = appComponent.bundlesRepository();
            this.entriesRepository = appComponent.entriesRepository();
            this.remindersRepository = appComponent.remindersRepository();
            // The only dependency created with new instead of being taken from the app component.
            this.authService = new FirebaseAuthService();
            this.localSettingsService = appComponent.localSettingsService();
            this.widgetSettingsService = appComponent.widgetSettingsService();
        }
        // Injection precedes super.onCreate, so all fields are set before any bind request can
        // reach onGetViewFactory.
        super.onCreate();
    }

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Context applicationContext = getApplicationContext();
        FirebaseAuthService firebaseAuthService = this.authService;
        // Checks run in the order auth, bundles, entries, reminders, local settings, widget
        // settings. For example, if only the reminders field is null, the thrown error names
        // remindersRepository. The helper throws on its own, so the throw null after it is not
        // reached.
        if (firebaseAuthService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authService");
            throw null;
        } else if (this.bundlesRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bundlesRepository");
            throw null;
        } else if (this.entriesRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entriesRepository");
            throw null;
        } else if (this.remindersRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remindersRepository");
            throw null;
        } else if (this.localSettingsService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localSettingsService");
            throw null;
        } else if (this.widgetSettingsService != null) {
            // The application context is used, so the factory does not hold on to the service as
            // its context.
            return new EntriesListViewsFactory(applicationContext, intent, firebaseAuthService, this.bundlesRepository,
                    this.entriesRepository, this.remindersRepository, this.localSettingsService, this.widgetSettingsService);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
            throw null;
        }
    }
}
