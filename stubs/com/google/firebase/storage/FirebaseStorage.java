// Stand-in for the Firebase client's com.google.firebase.storage.FirebaseStorage (not served here):
// a bucket kept in the app's files folder (filesDir/storage/...). It takes the Context from
// FirebaseApp.initializeApp(context), which the Application calls in onCreate.
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    /** Metadata of the objects uploaded in this process, by path. */
    final Map<String, StorageMetadata> metadata = new ConcurrentHashMap<>();

    private FirebaseStorage() {}

    public static FirebaseStorage getInstance() { return INSTANCE; }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String location) { return getReference().child(location); }

    /** The folder the bucket's objects are kept in. */
    File root() {
        return new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "storage");
    }
}
