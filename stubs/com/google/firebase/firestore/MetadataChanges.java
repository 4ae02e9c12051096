// Stand-in for the Firebase client's com.google.firebase.firestore.MetadataChanges (not served here): whether metadata-only changes raise snapshot events; the in-process store has none.
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }
