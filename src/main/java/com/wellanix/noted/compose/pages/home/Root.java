/*
 * After the injection step, sets the fixed composable RootContent.CONTENT as this activity's
 * content, backed by a lazily created, lock-guarded component manager and the wrapped activity
 * view-model factory.
 */
package com.wellanix.noted.compose.pages.home;

import android.os.Bundle;

import unnamed.BaseComposeActivity;
import unnamed.ComponentManager;
import unnamed.ComposeSetup;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponent;
import unnamed.RootContent;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactories;

public final class Root extends BaseComposeActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Root() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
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
        // Runs super.onCreate and notifies the component manager before the content is set.
        injectOnCreate(bundle);
        ComposeSetup.setContent(this, RootContent.CONTENT);
    }

    @Override
    public final void onDestroy() {
        // The manager is told of the destruction only after super.onDestroy has run.
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked volatile read is fast once set, and the locked
        // re-check prevents a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }
}
