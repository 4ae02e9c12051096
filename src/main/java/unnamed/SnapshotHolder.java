/*
 * Keeps two static ObjectPools, both built with argument 19, and hands out a SnapshotStore taken
 * from cachePool.
 */
package unnamed;

public abstract class SnapshotHolder {
    public static final ObjectPool primaryPool;
    public static final ObjectPool cachePool;

    static {
        primaryPool = new ObjectPool(19);
        cachePool = new ObjectPool(19);
    }

    public static final SnapshotStore getOrCreateStore() {
        ObjectPool pool = SnapshotHolder.cachePool;
        SnapshotStore store = (SnapshotStore) pool.acquire();
        // When acquire yields null, an empty store with no counters is created and released into
        // cachePool before it is returned.
        if (store == null) {
            store = new SnapshotStore(0, new Counter[0]);
            pool.release(store);
        }

        return store;
    }

    /**
     * Wraps fn in a t51, passing null as the second argument.
     */
    public static final t51 createWrapper(w52 fn) {
        return new t51(fn, null);
    }
}
