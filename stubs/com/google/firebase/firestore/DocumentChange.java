// Stand-in for the Firebase client's com.google.firebase.firestore.DocumentChange (not served here): one change (ADDED/MODIFIED/REMOVED) between two query snapshots, with its old and new index.
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final QueryDocumentSnapshot document;
    private final Type type;
    private final int oldIndex;
    private final int newIndex;

    DocumentChange(QueryDocumentSnapshot document, Type type, int oldIndex, int newIndex) {
        this.document = document;
        this.type = type;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }

    public QueryDocumentSnapshot getDocument() { return document; }

    public Type getType() { return type; }

    public int getOldIndex() { return oldIndex; }

    public int getNewIndex() { return newIndex; }
}
