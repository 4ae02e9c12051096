/*
 * Provider for the entries home-screen widget. onReceive records the bundle id carried by the
 * broadcast, then injects its services and lets the base class dispatch to onUpdate or onDeleted.
 * onUpdate uses the recorded id to refresh only the widgets configured for that bundle, or
 * refreshes every widget when no id is given. onDeleted clears each deleted widget's stored
 * settings. The services must be injected before dispatch, or the callbacks throw an
 * uninitialized-property error.
 */
package com.wellanix.noted.widget.entrieslist;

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
import unnamed.EntriesWidgetConfig;

public final class EntriesListWidget extends AppWidgetProvider {
    public WidgetService widgetService;
    public WidgetSettingsService widgetSettingsService;
    /**
     * Set on every broadcast in onReceive, and null when the intent carries neither id extra.
     */
    public String bundleId;
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    /**
     * Besides injecting, this method forwards the broadcast to the base onReceive, so it is also
     * the point where onUpdate and onDeleted get called.
     */
    public void injectDependencies(Context context, Intent intent) {
        // Inject dependencies once, guarded against concurrent receivers
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    AppComponent appComponent = AppComponent.componentOf(context);
                    widgetService = appComponent.widgetService();
                    widgetSettingsService = appComponent.widgetSettingsService();
                    // Assigned after both services, so a thread that reads the volatile flag as
                    // true also sees them.
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            WidgetSettingsService settingsService = this.widgetSettingsService;
            if (settingsService != null) {
                PreferencesStore store = settingsService.store;
                // Five per-widget keys are removed: bundle id, the two tag-id lists, transparency
                // and theme. Each key is derived from a prefix and the widget id.
                String[] keys = {ProtoEnums.keyFor(appWidgetId, "widget_bundle_id_"), ProtoEnums.keyFor(appWidgetId, "widget_filtered_tag_ids_"),
                        ProtoEnums.keyFor(appWidgetId, "widget_tag_filter_ids_"), ProtoEnums.keyFor(appWidgetId, "widget_transparent"), ProtoEnums.keyFor(appWidgetId, "widget_theme")};
                SharedPreferences.Editor editor = store.preferences.edit();
                for (String key : keys) {
                    editor.remove(key);
                }
                // commit is synchronous, so the settings are removed before the callback returns.
                // An empty id array skips all of this.
                editor.commit();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                throw null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra "bundleId" takes priority; "id" is read only when "bundleId" is absent.
        String requestedBundleId = intent.getStringExtra("bundleId");
        if (requestedBundleId == null) {
            requestedBundleId = intent.getStringExtra("id");
        }
        // The id must be stored before dispatch, because onUpdate, which runs inside
        // injectDependencies, reads it.
        this.bundleId = requestedBundleId;
        injectDependencies(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        int length = appWidgetIds.length;
        for (int i = 0; i < length; i++) {
            int appWidgetId = appWidgetIds[i];
            String currentBundleId = this.bundleId;
            // Only refresh widgets showing the given bundle, or all when none is given
            if (currentBundleId != null && currentBundleId.length() != 0) {
                WidgetSettingsService settingsService = this.widgetSettingsService;
                if (settingsService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetSettingsService");
                    throw null;
                }
                // For example, with a stored bundle id of "b1", a widget whose config holds "b1"
                // is refreshed, while a widget whose config holds "b2" is skipped.
                EntriesWidgetConfig config = settingsService.entriesWidgetConfig(appWidgetId);
                // areEqual compares null safely, so a config without a bundle id never matches a
                // non-empty requested id.
                if (Intrinsics.areEqual(this.bundleId, config.bundleId)) {
                    WidgetService service = this.widgetService;
                    if (service != null) {
                        service.updateEntriesWidget(appWidgetManager, appWidgetId);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetService");
                        throw null;
                    }
                }
            } else {
                // Reached when the broadcast named no bundle or an empty one, in which case every
                // listed widget is refreshed.
                WidgetService service = this.widgetService;
                if (service != null) {
                    service.updateEntriesWidget(appWidgetManager, appWidgetId);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("widgetService");
                    throw null;
                }
            }
        }
    }
}
