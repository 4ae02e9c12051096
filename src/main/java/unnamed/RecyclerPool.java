/*
 * Size-bounded cache that returns each released item to the shared PooledItem.POOL for reuse.
 */
package unnamed;

public final class RecyclerPool extends SizedCache {
    public RecyclerPool(long maxSize) {
        super(maxSize);
    }

    @Override
    public final void release(Object item, Object other) {
        ((PooledItem) item).getClass();
        // Locks the shared pool because releases may come from several threads; the second
        // argument is ignored.
        synchronized (PooledItem.POOL) {
            PooledItem.POOL.offer((PooledItem) item);
        }
    }

}
