// Stand-in for the Firebase client's com.google.firebase.firestore.ListenerRegistration (not served here): handle returned by addSnapshotListener; remove() stops the events.
package com.google.firebase.firestore;

public interface ListenerRegistration { void remove(); }
