// Stand-in for the Firebase client's com.google.firebase.firestore.DocumentReference (not served
// here): one document of the in-process store; set/update/delete apply at once and return completed
// Tasks, get() reads it, snapshot listeners follow it (see MemoryStore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return Paths.lastSegment(path); }

    public String getPath() { return path; }

    public FirebaseFirestore getFirestore() { return firestore; }

    public CollectionReference getParent() { return new CollectionReference(firestore, Paths.parent(path)); }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + Paths.normalize(collectionPath));
    }

    public Task<Void> set(Object data) { return set(data, null); }

    public Task<Void> set(Object data, SetOptions options) {
        return commit(MemoryStore.Write.set(this, data, options));
    }

    public Task<Void> update(Map<String, Object> data) {
        return commit(MemoryStore.Write.update(this, data));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return commit(MemoryStore.Write.update(this, MemoryStore.Write.pairs(field, value, moreFieldsAndValues)));
    }

    public Task<Void> delete() { return commit(MemoryStore.Write.delete(this)); }

    /**
     * Applies the write before returning and gives an already-completed Task, where the real
     * client completes it once the backend acknowledges the write.
     */
    private Task<Void> commit(MemoryStore.Write write) {
        try {
            firestore.store.apply(Collections.singletonList(write));
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DocumentSnapshot> get() { return get(Source.DEFAULT); }

    /**
     * Source is ignored; CACHE and SERVER both read the in-process store.
     */
    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(firestore.store.read(this));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(MemoryStore.MAIN_THREAD, MetadataChanges.EXCLUDE, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(MemoryStore.MAIN_THREAD, metadataChanges, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(executor, MetadataChanges.EXCLUDE, listener);
    }

    /**
     * metadataChanges is ignored, so INCLUDE brings none of the metadata-only events the real
     * client sends.
     */
    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges, EventListener<DocumentSnapshot> listener) {
        return firestore.store.watch(new Watch(firestore.store, this, null, executor, listener));
    }

    @Override public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path) && ((DocumentReference) o).firestore == firestore;
    }

    @Override public int hashCode() { return path.hashCode(); }
}
