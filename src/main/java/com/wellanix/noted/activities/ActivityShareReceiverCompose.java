/*
 * Hosts the share-receiver screen in Compose: after the injection step it turns off the transition
 * animation, switches to a transparent dark theme and shows ShareReceiverContent. A per-activity
 * ComponentManager, created lazily under a lock, backs generatedComponent() and is told when the
 * activity is created and destroyed. The default view-model factory is wrapped through
 * ViewModelFactories.
 */
package com.wellanix.noted.activities;

import android.os.Bundle;

import com.wellanix.noted.R;

import unnamed.BaseComposeActivity;
import unnamed.ComponentManager;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponent;
import unnamed.ShareReceiverContent;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactories;

public final class ActivityShareReceiverCompose extends BaseComposeActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ActivityShareReceiverCompose() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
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
        ShareReceiverContent content;
        // Must come first: it runs super.onCreate and then notifies the component manager, both
        // before the theme and content are set.
        injectOnCreate(bundle);
        // Zero for both animation resources means no enter or exit animation for this transition.
        overridePendingTransition(0, 0);
        setTheme(R.style.TransparentDarkTheme);
        content = new ShareReceiverContent(this, 0);
        ComposeSetup.setContent(this, new ComposableLambda(802149537, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two threads from each creating one.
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
