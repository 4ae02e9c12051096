// Stand-in for the Firebase client's com.google.firebase.firestore.Query (not served here): filters,
// ordering and limit over one collection of the in-process store, read with get() or followed with
// snapshot listeners (see MemoryStore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    static final class Filter {
        final String field; final String op; final Object value;
        Filter(String field, String op, Object value) { this.field = field; this.op = op; this.value = value; }
    }

    static final class Order {
        final String field; final Direction direction;
        Order(String field, Direction direction) { this.field = field; this.direction = direction; }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Filter> filters;
    final List<Order> orders;
    final long limit; // -1: none

    Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() { return firestore; }

    /**
     * Accepts a null value with <, <=, > or >=, which the real client rejects by throwing.
     */
    private Query where(String field, String op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, CustomClassMapper.serialize(value)));
        return new Query(firestore, collectionPath, f, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) { return where(field, "==", value); }

    public Query whereNotEqualTo(String field, Object value) { return where(field, "!=", value); }

    public Query whereGreaterThan(String field, Object value) { return where(field, ">", value); }

    public Query whereGreaterThanOrEqualTo(String field, Object value) { return where(field, ">=", value); }

    public Query whereLessThan(String field, Object value) { return where(field, "<", value); }

    public Query whereLessThanOrEqualTo(String field, Object value) { return where(field, "<=", value); }

    public Query whereArrayContains(String field, Object value) { return where(field, "array-contains", value); }

    /**
     * An empty list is accepted and matches nothing, where the real client throws for an empty
     * 'in' list.
     */
    public Query whereIn(String field, List<?> values) { return where(field, "in", values); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, o, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    public Task<QuerySnapshot> get() { return get(Source.DEFAULT); }

    /**
     * Source is ignored; every read runs against the in-process store.
     */
    public Task<QuerySnapshot> get(Source source) {
        List<QueryDocumentSnapshot> docs = firestore.store.run(this);
        return Tasks.forResult(new QuerySnapshot(this, docs, QuerySnapshot.changes(Collections.emptyList(), docs, this)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(MemoryStore.MAIN_THREAD, MetadataChanges.EXCLUDE, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(MemoryStore.MAIN_THREAD, metadataChanges, listener);
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(executor, MetadataChanges.EXCLUDE, listener);
    }

    /**
     * metadataChanges is ignored, unlike the real client, which sends metadata-only events for
     * INCLUDE.
     */
    public ListenerRegistration addSnapshotListener(Executor executor, MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        return firestore.store.watch(new Watch(firestore.store, null, this, executor, listener));
    }
}
