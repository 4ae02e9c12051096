// Stand-in for androidx.recyclerview.selection.StorageStrategy (the selection library is not
// served): names the key type a tracker keeps.
package androidx.recyclerview.selection;

/**
 * Nothing is ever saved through this stub's strategies.
 */
public class StorageStrategy<K> {
    private StorageStrategy() {}

    public static StorageStrategy<Long> createLongStorage() { return new StorageStrategy<>(); }

    public static StorageStrategy<String> createStringStorage() { return new StorageStrategy<>(); }
}
