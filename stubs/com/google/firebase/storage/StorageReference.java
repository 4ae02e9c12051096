// Stand-in for the Firebase client's com.google.firebase.storage.StorageReference (not served here):
// an object path in the files-folder bucket (filesDir/storage/<path>); uploads copy the bytes there
// at once, downloadUrl is the file's file:// Uri, delete removes it.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Maps a slash-joined object path onto a file under FirebaseStorage.root(); uploads copy the bytes
 * synchronously and record metadata by path, while reads, metadata and delete look at that file,
 * failing with ERROR_OBJECT_NOT_FOUND when it is absent.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path; // without leading slash; "" is the root

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder sb = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return new StorageReference(storage, sb.toString());
    }

    public StorageReference getParent() {
        if (path.isEmpty()) return null;
        int i = path.lastIndexOf('/');
        return new StorageReference(storage, i < 0 ? "" : path.substring(0, i));
    }

    public StorageReference getRoot() { return new StorageReference(storage, ""); }

    public String getPath() { return "/" + path; }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    public FirebaseStorage getStorage() { return storage; }

    private File file() { return new File(storage.root(), path); }

    public UploadTask putFile(Uri uri) { return putFile(uri, null); }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        try (InputStream in = open(uri)) {
            return store(in, metadata);
        } catch (IOException | RuntimeException e) {
            return failed(new StorageException("The file could not be read: " + uri, StorageException.ERROR_UNKNOWN, e));
        }
    }

    public UploadTask putBytes(byte[] bytes) { return putBytes(bytes, null); }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        try {
            return store(new java.io.ByteArrayInputStream(bytes), metadata);
        } catch (IOException e) {
            return failed(new StorageException("The bytes could not be stored", StorageException.ERROR_UNKNOWN, e));
        }
    }

    private static InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return new FileInputStream(uri.getPath());
        Context context = FirebaseApp.getInstance().getApplicationContext();
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("No content at " + uri);
        return in;
    }

    private UploadTask store(InputStream in, StorageMetadata metadata) throws IOException {
        if (path.isEmpty()) throw new IllegalArgumentException("Cannot upload to the root of the bucket");
        File target = file();
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        long size = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                size += n;
            }
        }
        StorageMetadata stored = (metadata != null ? metadata : new StorageMetadata()).storedAs(getPath(), size);
        storage.metadata.put(path, stored);
        UploadTask.TaskSnapshot snapshot = new UploadTask.TaskSnapshot(this, size, size, stored);
        return new UploadTask(Tasks.forResult(snapshot), snapshot);
    }

    private UploadTask failed(StorageException e) {
        return new UploadTask(Tasks.forException(e), new UploadTask.TaskSnapshot(this, 0, -1, null));
    }

    private StorageException notFound() {
        return new StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND, null);
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        return f.isFile() ? Tasks.forResult(Uri.fromFile(f)) : Tasks.forException(notFound());
    }

    public Task<StorageMetadata> getMetadata() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        StorageMetadata m = storage.metadata.get(path);
        // Objects not uploaded in this process get metadata with no content type, the file's
        // length and the current time as update time.
        return Tasks.forResult(m != null ? m : new StorageMetadata().storedAs(getPath(), f.length()));
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        if (f.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("the maximum allowed buffer size was exceeded.", StorageException.ERROR_UNKNOWN, null));
        }
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return Tasks.forResult(out.toByteArray());
        } catch (IOException e) {
            return Tasks.forException(new StorageException("The object could not be read", StorageException.ERROR_UNKNOWN, e));
        }
    }

    public Task<Void> delete() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        storage.metadata.remove(path);
        return f.delete() ? Tasks.forResult(null)
                : Tasks.forException(new StorageException("The object could not be deleted", StorageException.ERROR_UNKNOWN, null));
    }

    @Override public boolean equals(Object o) { return o instanceof StorageReference && ((StorageReference) o).path.equals(path); }

    @Override public int hashCode() { return path.hashCode(); }

    /**
     * Unlike the real client, the bucket name here is fixed as local.
     */
    @Override public String toString() { return "gs://local/" + path; }
}
