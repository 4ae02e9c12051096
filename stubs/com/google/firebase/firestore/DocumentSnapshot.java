// Stand-in for the Firebase client's com.google.firebase.firestore.DocumentSnapshot (not served
// here): a copy of one document of the in-process store as read; values are Firestore's types
// (String, Long, Double, Boolean, Timestamp, List, Map); toObject() maps it onto a model class.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() { return data != null; }

    public String getId() { return reference.getId(); }

    public DocumentReference getReference() { return reference; }

    /**
     * Always the same fixed metadata, while the real client reports whether this snapshot came
     * from cache or has pending writes.
     */
    public SnapshotMetadata getMetadata() { return SnapshotMetadata.LOCAL; }

    public Map<String, Object> getData() {
        return data == null ? null : CustomClassMapper.copyMap(data);
    }

    public boolean contains(String field) { return data != null && MemoryStore.lookup(data, field) != MemoryStore.ABSENT; }

    public Object get(String field) {
        if (data == null) return null;
        Object v = MemoryStore.lookup(data, field);
        return v == MemoryStore.ABSENT ? null : CustomClassMapper.copy(v);
    }

    public <T> T get(String field, Class<T> valueType) {
        return CustomClassMapper.convert(get(field), valueType, reference);
    }

    private <T> T typed(String field, Class<T> type) {
        Object v = get(field);
        if (v != null && !type.isInstance(v)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(v);
    }

    public String getString(String field) { return typed(field, String.class); }

    public Boolean getBoolean(String field) { return typed(field, Boolean.class); }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    public Timestamp getTimestamp(String field) { return typed(field, Timestamp.class); }

    public Date getDate(String field) {
        Timestamp t = getTimestamp(field);
        return t == null ? null : t.toDate();
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : CustomClassMapper.convert(data, valueType, reference);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) return false;
        DocumentSnapshot other = (DocumentSnapshot) o;
        return other.reference.equals(reference) && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override public int hashCode() { return reference.hashCode() * 31 + (data == null ? 0 : data.hashCode()); }
}
