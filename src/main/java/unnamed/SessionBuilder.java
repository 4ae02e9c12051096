/*
 * Collects configuration for a named session: mutable executors, listener and flags alongside item
 * lists created empty in the constructor. addKeys records every range endpoint in a lazily created
 * set and registers the ranges with a dispatcher created once per builder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class SessionBuilder {
    public final Context context;
    public final String name;
    public a6 listener;
    public Executor callbackExecutor;
    public Executor ioExecutor;
    public boolean enabled;
    public final ArrayList pendingItems;
    public final ArrayList items;
    public final ArrayList callbacks;
    public HashSet keys;
    public final LinkedHashSet orderedSet;
    public final KeyDispatcher dispatcher;
    public boolean active;
    public boolean paused;

    public SessionBuilder(Context context, String str) {
        this.context = context;
        this.name = str;
        this.pendingItems = new ArrayList();
        this.items = new ArrayList();
        this.callbacks = new ArrayList();
        this.enabled = true;
        this.dispatcher = new KeyDispatcher(1);
        this.orderedSet = new LinkedHashSet();
    }

    public final void addKeys(KeyRange... ranges) {
        // Created on first call; until addKeys runs the set stays null.
        if (this.keys == null) {
            this.keys = new HashSet();
        }
        // The set collapses repeated endpoints, and a null array element throws when its start is
        // read. With no arguments the set is still created and an empty array is registered.
        for (KeyRange range : ranges) {
            HashSet hashSet = this.keys;
            hashSet.add(range.start);
            HashSet hashSet2 = this.keys;
            hashSet2.add(range.end);
        }
        // The dispatcher receives a new array, so later writes to the caller's array do not reach
        // it, though the range objects themselves are shared.
        KeyRange[] rangesCopy = Arrays.copyOf(ranges, ranges.length);
        this.dispatcher.register(rangesCopy);
    }
}
