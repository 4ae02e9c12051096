/*
 * Provider for the bundles home-screen widget. Its fields are injected lazily in onReceive before
 * the base class dispatches the broadcast. onUpdate delegates each widget id to the widget
 * service, and onDeleted removes the per-widget preference keys of deleted widgets. Both callbacks
 * throw an uninitialized-property error if injection has not run.
 */
package com.wellanix.noted.widget.bundleslist;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.WidgetSettingsService;
import unnamed.PreferencesStore;
import unnamed.AppComponent;
import unnamed.ProtoEnums;
import unnamed.WidgetService;
import kotlin.jvm.internal.Intrinsics;

public final class BundlesWidget extends AppWidgetProvider {
    public WidgetService widgetService;
    public WidgetSettingsService widgetSettingsService;
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // With an empty id array nothing happens, and the null check on the settings service is
        // never reached.
        for (int appWidgetId : appWidgetIds) {
            WidgetSettingsService settingsService = this.widgetSettingsService;
            if (settingsService != null) {
                PreferencesStore store = settingsService.store;
                // Each of the four prefixes is combined with the widget id, so only that widget's
                // bundle ids, group name, transparency and theme entries are removed.
                String[] keys = {ProtoEnums.keyFor(appWidgetId, "widget_bundle_ids_"), ProtoEnums.keyFor(appWidgetId, "widget_bundle_group_name"),
                        ProtoEnums.keyFor(appWidgetId, "widget_transparent"), ProtoEnums.keyFor(appWidgetId, "widget_theme")};
                SharedPreferences.Editor editor = store.preferences.edit();
                for (String key : keys) {
                    editor.remove(key);
                }
                // commit writes synchronously, so the keys are gone before onDeleted returns.
                editor.commit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                throw null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Inject dependencies once, guarded against concurrent receivers
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    AppComponent appComponent = AppComponent.componentOf(context);
                    widgetService = appComponent.widgetService();
                    widgetSettingsService = appComponent.widgetSettingsService();
                    // The flag is set only after both fields are assigned; because it is volatile,
                    // a thread that reads true also sees the assigned services.
                    injected = true;
                }
            }
        }
        // The base class routes the broadcast to onUpdate or onDeleted, which read the injected
        // fields, so injection has to come first.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int length = appWidgetIds.length;
        for (int i = 0; i < length; i++) {
            WidgetService service = this.widgetService;
            if (service != null) {
                // Each id is refreshed independently. If the service is missing, the loop throws
                // on its first iteration.
                service.updateBundlesWidget(appWidgetManager, appWidgetIds[i]);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetService");
                throw null;
            }
        }
    }
}
