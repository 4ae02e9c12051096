/*
 * Wraps one CacheStore, created with the holder and never replaced.
 */
package unnamed;

public final class CacheHolder {
    public final CacheStore store = new CacheStore();

    public CacheHolder() {
    }
}
