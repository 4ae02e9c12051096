/*
 * Hosts the entry editor in Compose for a bundle id carried by the intent. handleIntent serves
 * both the first launch and later intents that arrive through onNewIntent. Each time, it sets a
 * new EntryEditorContent built from the id, an optional entry id, an optional find query and
 * optional comma-separated tag ids. A missing id finishes the activity. Injection and the lazily
 * built, lock-guarded component manager follow the same order as on the other pages.
 */
package com.wellanix.noted.compose.pages.entryeditor;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import unnamed.BaseComposeActivity;
import unnamed.ComponentManager;
import unnamed.ComposeSetup;
import unnamed.ComposableLambda;
import unnamed.ContextAvailableListener;
import unnamed.EntryEditorContent;
import unnamed.GeneratedComponent;
import unnamed.StringUtils;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactories;

public final class EntryEditorHost extends BaseComposeActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public EntryEditorHost() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this, 5));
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
        handleIntent(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() calls return it instead of the intent
        // that first started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        String id = intent.getStringExtra("bundleId");
        if (id == null) {
            // Falls back to "id" only when "bundleId" is absent; for example, a bundleId of "b2"
            // with an id of "x" gives "b2".
            id = intent.getStringExtra("id");
        }
        if (id == null) {
            // Without an id there is nothing to edit, so the activity closes; on a new intent this
            // also closes an editor that was already showing.
            finish();
            return;
        }
        // entryId and findQuery may each be null and are passed on unchanged.
        String entryId = intent.getStringExtra("entryId");
        String findQuery = intent.getStringExtra("findQuery");
        String preselectedTagIdsStr = intent.getStringExtra("preselectedTagIds");
        List<String> preselectedTagIds = null;
        if (!(preselectedTagIdsStr == null)) {
            String[] delimiters = new String[1];
            delimiters[0] = ",";
            // Splits on commas only; when the extra is absent the list stays null rather than
            // becoming empty.
            preselectedTagIds = StringUtils.split(preselectedTagIdsStr, delimiters);
        }
        // Runs for every handled intent, so the content is set again with each new intent's
        // arguments.
        ComposeSetup.setContent(this, new ComposableLambda(-1075916762, true,
                new EntryEditorContent(id, entryId, findQuery, preselectedTagIds, this, 3)));
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field and the second check under componentLock let
        // only one manager be created.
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
