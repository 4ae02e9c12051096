// Part of the stand-in for the Firebase client's Firestore: the registration of one snapshot
// listener on the in-process store.
package com.google.firebase.firestore;

import java.util.concurrent.Executor;

final class Watch implements ListenerRegistration {
    final MemoryStore store;
    final DocumentReference document; // set for a document listener
    final Query query;                // set for a query listener
    final Executor executor;
    final EventListener<Object> listener;
    volatile boolean removed;
    Object last; // last DocumentSnapshot or QuerySnapshot delivered

    @SuppressWarnings("unchecked")
    Watch(MemoryStore store, DocumentReference document, Query query, Executor executor, EventListener<?> listener) {
        this.store = store;
        this.document = document;
        this.query = query;
        this.executor = executor;
        this.listener = (EventListener<Object>) listener;
    }

    void deliver(Object snapshot) {
        executor.execute(() -> { if (!removed) listener.onEvent(snapshot, null); });
    }

    @Override public void remove() {
        removed = true;
        store.unwatch(this);
    }
}
