// Stand-in for the Firebase client's com.google.firebase.firestore.EventListener (not served here): receives a snapshot, or an error, from a snapshot listener.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
