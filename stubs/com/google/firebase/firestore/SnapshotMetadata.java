// Stand-in for the Firebase client's com.google.firebase.firestore.SnapshotMetadata (not served here): a snapshot's metadata; everything the in-process store returns is local and committed.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    static final SnapshotMetadata LOCAL = new SnapshotMetadata();

    private SnapshotMetadata() {}

    public boolean isFromCache() { return false; }

    public boolean hasPendingWrites() { return false; }
}
