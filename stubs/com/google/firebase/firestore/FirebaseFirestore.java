// Stand-in for the Firebase client's com.google.firebase.firestore.FirebaseFirestore (not served
// here): the entry point to an in-process document store (see MemoryStore) that keeps collections
// and documents for the life of the process and answers reads, queries and snapshot listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final MemoryStore store = new MemoryStore();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    /** A collection by its slash-separated path, e.g. "users/u1/bundles". */
    public CollectionReference collection(String collectionPath) {
        String path = Paths.normalize(collectionPath);
        if (Paths.segments(path) % 2 != 1) throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + collectionPath + " has " + Paths.segments(path));
        return new CollectionReference(this, path);
    }

    /** A document by its slash-separated path, e.g. "users/u1/bundles/b1". */
    public DocumentReference document(String documentPath) {
        String path = Paths.normalize(documentPath);
        if (Paths.segments(path) % 2 != 0) throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + documentPath + " has " + Paths.segments(path));
        return new DocumentReference(this, path);
    }

    public WriteBatch batch() { return new WriteBatch(this); }

    /** Drops every stored document (the real client drops its local cache). */
    public Task<Void> clearPersistence() {
        // Always succeeds here; the real call fails unless the instance is terminated or not yet
        // started.
        store.clear();
        return Tasks.forResult(null);
    }
}
