// Stand-in for the Firebase client's com.google.firebase.storage.StorageMetadata (not served here):
// content type, custom metadata, name and size of a stored object; built with its Builder.
package com.google.firebase.storage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds an object's content type, custom metadata, path and size; storedAs() copies it, stamping
 * the current local time as update time, which the real client takes from the server.
 */
public class StorageMetadata {
    private String contentType;
    private final Map<String, String> custom = new LinkedHashMap<>();
    private String path = "";
    private long sizeBytes;
    private long updatedTimeMillis;

    public StorageMetadata() {}

    public String getContentType() { return contentType; }

    public String getCustomMetadata(String key) { return custom.get(key); }

    public Set<String> getCustomMetadataKeys() { return Collections.unmodifiableSet(custom.keySet()); }

    public String getPath() { return path; }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    public long getSizeBytes() { return sizeBytes; }

    public long getUpdatedTimeMillis() { return updatedTimeMillis; }

    /** This metadata as stored for an object at path of the given size. */
    StorageMetadata storedAs(String path, long sizeBytes) {
        StorageMetadata m = new StorageMetadata();
        m.contentType = contentType;
        m.custom.putAll(custom);
        m.path = path;
        m.sizeBytes = sizeBytes;
        m.updatedTimeMillis = System.currentTimeMillis();
        return m;
    }

    public static class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder() {}

        public Builder setContentType(String contentType) {
            metadata.contentType = contentType;
            return this;
        }

        public Builder setCustomMetadata(String key, String value) {
            if (value == null) metadata.custom.remove(key); else metadata.custom.put(key, value);
            return this;
        }

        public StorageMetadata build() { return metadata.storedAs("", 0); }
    }
}
