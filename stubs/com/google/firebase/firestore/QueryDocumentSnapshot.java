// Stand-in for the Firebase client's com.google.firebase.firestore.QueryDocumentSnapshot (not served
// here): a document returned by a query; it always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }

    @Override public Map<String, Object> getData() { return super.getData(); }

    @Override public <T> T toObject(Class<T> valueType) { return super.toObject(valueType); }
}
