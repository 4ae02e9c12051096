// Stand-in for the Firebase client's com.google.firebase.storage.OnProgressListener (not served
// here): told the bytes moved so far by an upload.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
