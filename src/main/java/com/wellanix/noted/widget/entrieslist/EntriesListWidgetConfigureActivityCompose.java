/*
 * Configuration screen for a newly placed entries widget. The activity lazily creates its
 * component manager, attaches it in onCreate and releases it in onDestroy. It starts from a
 * cancelled result, rejects an intent without a valid widget id, and otherwise shows Compose
 * content bound to that id.
 */
package com.wellanix.noted.widget.entrieslist;

import android.os.Bundle;

import com.wellanix.noted.R;

import unnamed.EntriesWidgetConfigureContent;
import unnamed.SettingsActivity;
import unnamed.ComposeHost;
import unnamed.ActivityComponents;
import unnamed.ViewModelFactory;
import unnamed.ComponentHolder;
import unnamed.ComposeContentBuilder;
import unnamed.InjectionListener;
import unnamed.AccountIconFactory;

public final class EntriesListWidgetConfigureActivityCompose extends SettingsActivity implements ComponentHolder {
    /**
     * Zero matches Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT;
    public volatile ActivityComponents componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    static {
        DEFAULT_RESULT = 0;
    }

    public EntriesListWidgetConfigureActivityCompose() {
        // Added from the constructor so that it is registered before onCreate.
        addContextListener(new InjectionListener(this, 4));
    }

    @Override
    public Object component() {
        return componentManager().component();
    }

    @Override
    public ViewModelFactory viewModelFactory() {
        return AccountIconFactory.wrapFactory(this, super.viewModelFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass onCreate runs before the component manager is attached.
        createAndAttach(bundle);
        overridePendingTransition(0, 0);
        setTheme(R.style.TransparentDarkTheme);
        // Cancelled by default: unless a later result replaces it, the widget host treats
        // configuration as not completed.
        setResult(DEFAULT_RESULT);
        int intExtra = getIntent().getIntExtra("appWidgetId", 0);
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, which is also what a missing extra returns,
        // so the activity closes at once.
        if (intExtra == 0) {
            finish();
            // Repeated after finish so that the exit has no animation either.
            overridePendingTransition(0, 0);
            return;
        }
        EntriesWidgetConfigureContent content = new EntriesWidgetConfigureContent(intExtra, this, 0);
        ComposeHost.setContent(this, new ComposeContentBuilder(1659871104, true, content));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, which may still use the components.
        componentManager().release();
    }

    public ActivityComponents componentManager() {
        // Double-checked lazy creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponents(this);
                }
            }
        }
        return componentManager;
    }

    public void createAndAttach(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().attach();
    }
}
