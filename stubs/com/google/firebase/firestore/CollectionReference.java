// Stand-in for the Firebase client's com.google.firebase.firestore.CollectionReference (not served
// here): a collection of the in-process store; document() hands out references, add() writes a
// document under a new random id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>(), -1);
    }

    public String getId() { return Paths.lastSegment(collectionPath); }

    public String getPath() { return collectionPath; }

    /** The document this collection hangs under, or null for a root collection. */
    public DocumentReference getParent() {
        String parent = Paths.parent(collectionPath);
        return parent.isEmpty() ? null : new DocumentReference(firestore, parent);
    }

    /** A reference to a new document with a random 20-character id. */
    public DocumentReference document() { return document(MemoryStore.autoId()); }

    public DocumentReference document(String documentPath) {
        return firestore.document(collectionPath + "/" + Paths.normalize(documentPath));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        Task<Void> write = ref.set(data);
        return write.isSuccessful() ? Tasks.forResult(ref) : Tasks.forException(write.getException());
    }
}
