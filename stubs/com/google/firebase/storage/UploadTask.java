// Stand-in for the Firebase client's com.google.firebase.storage.UploadTask (not served here): an
// upload into the files-folder bucket, already finished when it is handed out.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * Wraps an upload that has already finished, successfully or not, when it is returned.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> done, TaskSnapshot progress) { super(done, progress); }

    public static class TaskSnapshot {
        private final StorageReference reference;
        private final long bytesTransferred;
        private final long totalByteCount;
        private final StorageMetadata metadata;

        TaskSnapshot(StorageReference reference, long bytesTransferred, long totalByteCount, StorageMetadata metadata) {
            this.reference = reference;
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.metadata = metadata;
        }

        public long getBytesTransferred() { return bytesTransferred; }

        public long getTotalByteCount() { return totalByteCount; }

        public StorageMetadata getMetadata() { return metadata; }

        public StorageReference getStorage() { return reference; }
    }
}
