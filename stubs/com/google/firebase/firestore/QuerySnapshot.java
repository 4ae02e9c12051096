// Stand-in for the Firebase client's com.google.firebase.firestore.QuerySnapshot (not served here):
// the documents a query matched, in query order, with the changes since the listener's previous
// snapshot (all ADDED for a first snapshot or a get()).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds a query's documents and changes; changes() replays removals, additions, then modifications
 * on a running copy of the old list to get each old and new index.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final Query query;
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.query = query;
        this.documents = Collections.unmodifiableList(documents);
        this.changes = Collections.unmodifiableList(changes);
    }

    public Query getQuery() { return query; }

    /**
     * Fixed metadata: never from cache and never with pending writes, whereas the real client
     * reports each snapshot's actual state.
     */
    public SnapshotMetadata getMetadata() { return SnapshotMetadata.LOCAL; }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public List<DocumentChange> getDocumentChanges() { return changes; }

    /**
     * The argument is ignored here; the real client adds metadata-only changes when asked to
     * include them.
     */
    public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) { return changes; }

    public boolean isEmpty() { return documents.isEmpty(); }

    public int size() { return documents.size(); }

    @Override public Iterator<QueryDocumentSnapshot> iterator() { return documents.iterator(); }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> out = new ArrayList<>();
        for (QueryDocumentSnapshot d : documents) out.add(d.toObject(clazz));
        return out;
    }

    /**
     * The changes that turn {@code before} into {@code after}, as the real client reports them:
     * removals first, then additions, then modifications, each with the index it had in the list
     * before it and the index it has after it.
     */
    static List<DocumentChange> changes(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after, Query query) {
        List<DocumentChange> out = new ArrayList<>();
        if (before.isEmpty()) {
            for (int i = 0; i < after.size(); i++) out.add(new DocumentChange(after.get(i), DocumentChange.Type.ADDED, -1, i));
            return out;
        }
        Map<String, QueryDocumentSnapshot> oldById = new HashMap<>();
        for (QueryDocumentSnapshot d : before) oldById.put(d.getReference().getPath(), d);
        Map<String, QueryDocumentSnapshot> newById = new HashMap<>();
        for (QueryDocumentSnapshot d : after) newById.put(d.getReference().getPath(), d);

        List<QueryDocumentSnapshot> running = new ArrayList<>(before);
        for (QueryDocumentSnapshot d : before) {
            if (!newById.containsKey(d.getReference().getPath())) {
                int idx = indexOf(running, d);
                running.remove(idx);
                out.add(new DocumentChange(d, DocumentChange.Type.REMOVED, idx, -1));
            }
        }
        for (QueryDocumentSnapshot d : after) {
            if (!oldById.containsKey(d.getReference().getPath())) {
                int idx = insert(running, d, query);
                out.add(new DocumentChange(d, DocumentChange.Type.ADDED, -1, idx));
            }
        }
        for (QueryDocumentSnapshot d : after) {
            QueryDocumentSnapshot old = oldById.get(d.getReference().getPath());
            if (old != null && !old.data.equals(d.data)) {
                int oldIdx = indexOf(running, old);
                running.remove(oldIdx);
                int newIdx = insert(running, d, query);
                out.add(new DocumentChange(d, DocumentChange.Type.MODIFIED, oldIdx, newIdx));
            }
        }
        return out;
    }

    private static int indexOf(List<QueryDocumentSnapshot> list, QueryDocumentSnapshot d) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getReference().getPath().equals(d.getReference().getPath())) return i;
        }
        return -1;
    }

    private static int insert(List<QueryDocumentSnapshot> list, QueryDocumentSnapshot d, Query query) {
        int i = 0;
        while (i < list.size() && MemoryStore.compare(query, list.get(i), d) < 0) i++;
        list.add(i, d);
        return i;
    }
}
