package com.wellanix.noted.widget.entrieslist;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import unnamed.WidgetSettingsService;
import unnamed.PreferencesStore;
import unnamed.AppComponent;
import unnamed.EntriesListWidgetInjector;
import unnamed.ProtoEnums;
import unnamed.WidgetService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EntriesWidgetConfig;

/**
 * Provider for the entries list widget; a broadcast may carry a bundle ID that limits an update to
 * the widgets showing that bundle.
 */
public final class EntriesListWidget extends AppWidgetProvider {
    public WidgetService widgetService;
    public WidgetSettingsService widgetSettingsService;
    public String bundleId;
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    /**
     * Injects once under the lock and then forwards to the base onReceive, which dispatches to
     * onUpdate or onDeleted.
     */
    public void injectDependencies(Context context, Intent intent) {
        // Inject dependencies once, guarded against concurrent receivers
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    AppComponent appComponent = (AppComponent) (EntriesListWidgetInjector) AppComponent.componentOf(context);
                    widgetService = appComponent.widgetService();
                    widgetSettingsService = appComponent.widgetSettingsService();
                    // Set only after both services are assigned, so the unlocked check never sees
                    // a half-done injection.
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        // Removes five keys per widget ID, one more than the bundles widget, because this widget
        // also keeps tag filter settings.
        for (int i : iArr) {
            WidgetSettingsService settingsService = this.widgetSettingsService;
            if (settingsService != null) {
                PreferencesStore store = (PreferencesStore) settingsService.store;
                String[] keys = {ProtoEnums.keyFor(i, "widget_bundle_id_"), ProtoEnums.keyFor(i, "widget_filtered_tag_ids_"),
                        ProtoEnums.keyFor(i, "widget_tag_filter_ids_"), ProtoEnums.keyFor(i, "widget_transparent"), ProtoEnums.keyFor(i, "widget_theme")};
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                for (String key : keys) {
                    editor.remove(key);
                }
                editor.commit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                throw null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The "bundleId" extra wins; "id" is read only when it is absent. The value can be null.
        String stringExtra = intent.getStringExtra("bundleId");
        if (stringExtra == null) {
            stringExtra = intent.getStringExtra("id");
        }
        // Stored on the instance so that onUpdate, reached through the base onReceive, can use it.
        this.bundleId = stringExtra;
        injectDependencies(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        int length = iArr.length;
        int flags = 6 << 0;
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            String currentBundleId = this.bundleId;
            // Only refresh widgets showing the given bundle, or all when none is given
            if (currentBundleId != null && currentBundleId.length() != 0) {
                WidgetSettingsService settingsService = this.widgetSettingsService;
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                    throw null;
                }
                // Each widget's saved configuration is read here, so a filtered update costs one
                // settings lookup per widget ID.
                EntriesWidgetConfig config = settingsService.entriesWidgetConfig(i2);
                if (Intrinsics.areEqual(this.bundleId, config.bundleId)) {
                    WidgetService widgetService2 = this.widgetService;
                    if (widgetService2 != null) {
                        widgetService2.updateEntriesWidget(appWidgetManager, i2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetService");
                        throw null;
                    }
                }
            } else {
                WidgetService widgetService3 = this.widgetService;
                if (widgetService3 != null) {
                    widgetService3.updateEntriesWidget(appWidgetManager, i2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetService");
                    throw null;
                }
            }
        }
    }
}
