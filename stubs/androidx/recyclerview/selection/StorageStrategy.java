// Stand-in for androidx.recyclerview:recyclerview-selection (not served): the key type's storage.
package androidx.recyclerview.selection;

public class StorageStrategy<K> {
    public static StorageStrategy<Long> createLongStorage() { return new StorageStrategy<>(); }
}
