// Stand-in for the Firebase client's com.google.firebase.firestore.WriteBatch (not served here):
// collects writes and applies them all at once to the in-process store on commit(), or none of them
// if one fails (an update of a missing document).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Queues writes and, on commit(), applies them synchronously to the in-process store, returning an
 * already completed Task, whereas the real client commits asynchronously.
 */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<MemoryStore.Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) { this.firestore = firestore; }

    private WriteBatch add(MemoryStore.Write write) {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        writes.add(write);
        return this;
    }

    public WriteBatch set(DocumentReference documentRef, Object data) { return add(MemoryStore.Write.set(documentRef, data, null)); }

    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) { return add(MemoryStore.Write.set(documentRef, data, options)); }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) { return add(MemoryStore.Write.update(documentRef, data)); }

    public WriteBatch update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        return add(MemoryStore.Write.update(documentRef, MemoryStore.Write.pairs(field, value, moreFieldsAndValues)));
    }

    public WriteBatch delete(DocumentReference documentRef) { return add(MemoryStore.Write.delete(documentRef)); }

    public Task<Void> commit() {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        committed = true;
        try {
            firestore.store.apply(writes);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
