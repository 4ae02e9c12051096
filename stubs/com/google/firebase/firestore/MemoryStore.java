// Part of the stand-in for the Firebase client's Firestore: the in-process document store. Documents
// are kept by full path ("users/u1/bundles/b1") as maps of Firestore values; writes apply at once
// (a batch all or nothing) and then every snapshot listener whose document or query changed gets a
// new snapshot on its executor (by default posted to the main looper, as the real client does).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

final class MemoryStore {
    static final Object ABSENT = new Object();

    static final Executor MAIN_THREAD = new Executor() {
        private Handler handler;

        @Override public synchronized void execute(Runnable command) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            handler.post(command);
        }
    };

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    static String autoId() {
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) sb.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        return sb.toString();
    }

    /** One write of a commit. */
    static final class Write {
        enum Kind { SET, MERGE, UPDATE, DELETE }

        final DocumentReference ref;
        final Kind kind;
        final Map<String, Object> data;
        final List<String> mergeFields;

        private Write(DocumentReference ref, Kind kind, Map<String, Object> data, List<String> mergeFields) {
            this.ref = ref;
            this.kind = kind;
            this.data = data;
            this.mergeFields = mergeFields;
        }

        @SuppressWarnings("unchecked")
        static Write set(DocumentReference ref, Object data, SetOptions options) {
            if (data == null) throw new NullPointerException("Provided data must not be null.");
            Object converted = CustomClassMapper.serialize(data);
            if (!(converted instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: " + data.getClass().getName());
            Map<String, Object> map = (Map<String, Object>) converted;
            if (options == null || !options.merge) return new Write(ref, Kind.SET, map, null);
            return new Write(ref, Kind.MERGE, map, options.fields);
        }

        static Write update(DocumentReference ref, Map<String, Object> data) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : data.entrySet()) map.put(e.getKey(), CustomClassMapper.serialize(e.getValue()));
            return new Write(ref, Kind.UPDATE, map, null);
        }

        static Write delete(DocumentReference ref) { return new Write(ref, Kind.DELETE, null, null); }

        static Map<String, Object> pairs(String field, Object value, Object[] more) {
            if (more.length % 2 != 0) throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
            Map<String, Object> map = new LinkedHashMap<>();
            map.put(field, value);
            for (int i = 0; i < more.length; i += 2) map.put((String) more[i], more[i + 1]);
            return map;
        }
    }

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();

    synchronized void clear() {
        documents.clear();
        notifyWatches();
    }

    synchronized DocumentSnapshot read(DocumentReference ref) {
        Map<String, Object> data = documents.get(ref.path);
        return new DocumentSnapshot(ref, data == null ? null : CustomClassMapper.copyMap(data));
    }

    /** Applies every write, or none if one fails. */
    synchronized void apply(List<Write> writes) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
        for (Write w : writes) {
            String path = w.ref.path;
            Map<String, Object> current = staged.containsKey(path) ? staged.get(path) : documents.get(path);
            Map<String, Object> next;
            switch (w.kind) {
                case DELETE:
                    next = null;
                    break;
                // A plain set() takes FieldValue.delete() and just drops that field, while the
                // real client throws unless the set merges.
                case SET:
                    next = new LinkedHashMap<>();
                    mergeInto(next, w.data);
                    break;
                case MERGE:
                    next = current == null ? new LinkedHashMap<>() : CustomClassMapper.copyMap(current);
                    if (w.mergeFields == null) {
                        mergeInto(next, w.data);
                    } else {
                        for (String f : w.mergeFields) {
                            Object v = lookup(w.data, f);
                            if (v == ABSENT) throw new IllegalArgumentException("Field '" + f + "' is specified in your field mask but missing from your input data.");
                            putPath(next, f, v);
                        }
                    }
                    break;
                default: // UPDATE
                    if (current == null) {
                        throw new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
                    }
                    next = CustomClassMapper.copyMap(current);
                    for (Map.Entry<String, Object> e : w.data.entrySet()) putPath(next, e.getKey(), e.getValue());
            }
            staged.put(path, next);
        }
        for (Map.Entry<String, Map<String, Object>> e : staged.entrySet()) {
            if (e.getValue() == null) documents.remove(e.getKey());
            else documents.put(e.getKey(), e.getValue());
        }
        notifyWatches();
    }

    /** set()/merge: nested maps merge field by field, sentinels are resolved against the old value. */
    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> data) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            Object old = target.get(e.getKey());
            if (v instanceof Map) {
                Map<String, Object> nested = old instanceof Map ? (Map<String, Object>) old : new LinkedHashMap<>();
                target.put(e.getKey(), nested);
                mergeInto(nested, (Map<String, Object>) v);
            } else if (v instanceof FieldValue.Delete) {
                target.remove(e.getKey());
            } else {
                target.put(e.getKey(), resolve(v, old));
            }
        }
    }

    /** update()/mergeFields: a dotted field path replaces the value there. */
    @SuppressWarnings("unchecked")
    private static void putPath(Map<String, Object> target, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> m = target;
        for (int i = 0; i < parts.length - 1; i++) {
            Object child = m.get(parts[i]);
            if (!(child instanceof Map)) {
                if (value instanceof FieldValue.Delete) return;
                child = new LinkedHashMap<String, Object>();
                m.put(parts[i], child);
            }
            m = (Map<String, Object>) child;
        }
        String last = parts[parts.length - 1];
        if (value instanceof FieldValue.Delete) {
            m.remove(last);
        } else {
            Object resolved = resolve(value, m.get(last));
            if (resolved instanceof Map) {
                Map<String, Object> fresh = new LinkedHashMap<>();
                mergeInto(fresh, (Map<String, Object>) resolved);
                resolved = fresh;
            }
            m.put(last, resolved);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object value, Object old) {
        // Resolves at once to the device clock, where the real client shows null until the server
        // writes its own time.
        if (value instanceof FieldValue.ServerTimestamp) return Timestamp.now();
        if (value instanceof FieldValue.Increment) {
            Number by = ((FieldValue.Increment) value).by;
            Number base = old instanceof Number ? (Number) old : 0L;
            if (base instanceof Double || by instanceof Double) return base.doubleValue() + by.doubleValue();
            // Long overflow wraps around here, while the real client clamps the result to
            // Long.MAX_VALUE or Long.MIN_VALUE.
            return base.longValue() + by.longValue();
        }
        if (value instanceof FieldValue.ArrayUnion) {
            List<Object> list = old instanceof List ? new ArrayList<>((List<Object>) old) : new ArrayList<>();
            for (Object o : ((FieldValue.ArrayUnion) value).elements) {
                Object c = CustomClassMapper.serialize(o);
                if (!containsValue(list, c)) list.add(c);
            }
            return list;
        }
        if (value instanceof FieldValue.ArrayRemove) {
            List<Object> list = old instanceof List ? new ArrayList<>((List<Object>) old) : new ArrayList<>();
            for (Object o : ((FieldValue.ArrayRemove) value).elements) {
                Object c = CustomClassMapper.serialize(o);
                list.removeIf(x -> compareValues(x, c) == 0);
            }
            return list;
        }
        // Sentinels inside lists are resolved element by element, where the real client rejects
        // FieldValue sentinels in arrays.
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(resolve(o, null));
            return out;
        }
        return value;
    }

    private static boolean containsValue(Collection<?> list, Object v) {
        for (Object x : list) if (compareValues(x, v) == 0) return true;
        return false;
    }

    /** The value at a dotted field path, or ABSENT. */
    @SuppressWarnings("unchecked")
    static Object lookup(Map<String, Object> data, String fieldPath) {
        Object cur = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(cur instanceof Map) || !((Map<String, Object>) cur).containsKey(part)) return ABSENT;
            cur = ((Map<String, Object>) cur).get(part);
        }
        return cur;
    }

    // ---- queries -------------------------------------------------------------------------------

    synchronized List<QueryDocumentSnapshot> run(Query query) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = query.collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
            String path = e.getKey();
            if (!path.startsWith(prefix)) break;
            if (path.indexOf('/', prefix.length()) >= 0) continue; // a document of a subcollection
            if (!matches(query, e.getValue())) continue;
            out.add(new QueryDocumentSnapshot(new DocumentReference(query.firestore, path), CustomClassMapper.copyMap(e.getValue())));
        }
        Collections.sort(out, (a, b) -> compare(query, a, b));
        if (query.limit >= 0 && out.size() > query.limit) out = new ArrayList<>(out.subList(0, (int) query.limit));
        return out;
    }

    private static boolean matches(Query query, Map<String, Object> data) {
        for (Query.Order o : query.orders) {
            if (lookup(data, o.field) == ABSENT) return false; // orderBy leaves out documents without the field
        }
        for (Query.Filter f : query.filters) {
            Object v = lookup(data, f.field);
            if (v == ABSENT) return false;
            switch (f.op) {
                case "==": if (compareValues(v, f.value) != 0) return false; break;
                case "!=": if (v == null || compareValues(v, f.value) == 0) return false; break;
                case "array-contains": if (!(v instanceof List) || !containsValue((List<?>) v, f.value)) return false; break;
                case "in": if (!(f.value instanceof List) || !containsValue((List<?>) f.value, v)) return false; break;
                default:
                    if (typeOrder(v) != typeOrder(f.value)) return false;
                    int c = compareValues(v, f.value);
                    if (f.op.equals(">") && c <= 0 || f.op.equals(">=") && c < 0
                            || f.op.equals("<") && c >= 0 || f.op.equals("<=") && c > 0) return false;
            }
        }
        return true;
    }

    /** Query order: each orderBy, then the document id (in the direction of the last orderBy). */
    static int compare(Query query, DocumentSnapshot a, DocumentSnapshot b) {
        Query.Direction last = Query.Direction.ASCENDING;
        for (Query.Order o : query.orders) {
            Object va = lookup(a.data, o.field), vb = lookup(b.data, o.field);
            int c = compareValues(va == ABSENT ? null : va, vb == ABSENT ? null : vb);
            if (c != 0) return o.direction == Query.Direction.DESCENDING ? -c : c;
            last = o.direction;
        }
        int c = a.getReference().getPath().compareTo(b.getReference().getPath());
        return last == Query.Direction.DESCENDING ? -c : c;
    }

    /** Firestore's value ordering: null, booleans, numbers, timestamps, strings, references, lists, maps. */
    private static int typeOrder(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 6;
        if (v instanceof List) return 8;
        return 9;
    }

    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        int ta = typeOrder(a), tb = typeOrder(b);
        if (ta != tb) return Integer.compare(ta, tb);
        switch (ta) {
            case 0: return 0;
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // NaN sorts above every other number under Double.compare, while Firestore orders
                // NaN below all numbers.
                if ((a instanceof Double || a instanceof Float) || (b instanceof Double || b instanceof Float)) {
                    return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                }
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            case 3: return ((Timestamp) a).compareTo((Timestamp) b);
            case 4: return ((String) a).compareTo((String) b);
            // References compare as whole path strings, so '/' is ranked as a character; Firestore
            // compares them segment by segment.
            case 6: return ((DocumentReference) a).path.compareTo(((DocumentReference) b).path);
            case 8: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compareValues(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default:
                // Unequal maps order by hash code, not key by key as in Firestore, so their order
                // is arbitrary.
                if (a instanceof Map && b instanceof Map) return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
                return a.equals(b) ? 0 : 1;
        }
    }

    // ---- listeners -----------------------------------------------------------------------------

    synchronized ListenerRegistration watch(Watch w) {
        watches.add(w);
        Object first = w.document != null ? read(w.document) : snapshotFor(w);
        w.last = first;
        w.deliver(first);
        return w;
    }

    void unwatch(Watch w) { watches.remove(w); }

    private QuerySnapshot snapshotFor(Watch w) {
        List<QueryDocumentSnapshot> docs = run(w.query);
        @SuppressWarnings("unchecked")
        List<QueryDocumentSnapshot> before = w.last == null ? Collections.emptyList()
                : (List<QueryDocumentSnapshot>) (List<?>) ((QuerySnapshot) w.last).getDocuments();
        return new QuerySnapshot(w.query, docs, QuerySnapshot.changes(before, docs, w.query));
    }

    private void notifyWatches() {
        for (Watch w : watches) {
            if (w.removed) continue;
            if (w.document != null) {
                DocumentSnapshot now = read(w.document);
                if (now.equals(w.last)) continue;
                w.last = now;
                w.deliver(now);
            } else {
                QuerySnapshot now = snapshotFor(w);
                if (now.getDocumentChanges().isEmpty()) continue;
                w.last = now;
                w.deliver(now);
            }
        }
    }
}
