/*
 * Shows one bundle's page in Compose, keyed by an id from the launching intent. onCreate first
 * runs the injection step, then reads the id from the "bundleId" extra or, failing that, from
 * "id"; with neither, it returns before any content is set. When the "new_note" extra is true it
 * also opens the entry editor for that id before it sets BundleContent. The component manager and
 * the view-model factory follow the same lazy, lock-guarded pattern as the other pages.
 */
package com.wellanix.noted.compose.pages.bundlepage;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseComposeActivity;
import unnamed.BundleContent;
import unnamed.ComponentManager;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponent;
import unnamed.Navigator;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactories;

public final class BundlePage extends BaseComposeActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BundlePage() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory g = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.getActivityFactory(this, g);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("bundleId");
        // Example: with no bundleId and an id of "b1" the result is "b1"; when both extras are
        // present, bundleId wins.
        String id = stringExtra == null ? intent.getStringExtra("id") : stringExtra;

        if (id == null) {
            // The activity stays open with no content set; it is not finished here.
            return;
        }

        boolean newNote = getIntent().getBooleanExtra("new_note", false);
        if (newNote) {
            // The editor is opened first, and this page's content is still set afterwards.
            Navigator.openEntryEditor(this, id, null, null, 12);
        }

        ComposeSetup.setContent(this, new ComposableLambda(-1402321521, true,
                new BundleContent(id, 1)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking on the volatile field means only one manager is ever created per
        // activity, even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs as the first step of onCreate, so super.onCreate comes before the manager's
     * onActivityCreated and before any intent handling.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }
}
