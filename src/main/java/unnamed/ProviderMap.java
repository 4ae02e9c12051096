/*
 * Exposes a BackingTable as a map keyed by ResultStateFactory with ResolvedState values. Lookups
 * with keys or values of any other type return false, null or the caller's default without
 * reaching the superclass. build hands back a ProviderSet view, and that view is reused while the
 * backing node is unchanged.
 */
package unnamed;

public final class ProviderMap extends BackingTable {
    public ProviderSet cachedView;

    /**
     * Returns the same cached view that createView produces.
     */
    @Override
    public final MapView build() {
        return createView();
    }

    // Reuses the cached view unless the backing node has changed since it was made.
    @Override
    public final ProviderSet createView() {
        ProviderSet result = this.cachedView;
        if (result == null || this.node != result.node) {
            result = new ProviderSet(this.node, size);
            // A new ProviderIndex is installed only when a new view is made, so it is not replaced
            // when the cached view is reused.
            this.ownership = new ProviderIndex();
        }
        this.cachedView = result;
        return result;
    }

    public final boolean containsKey(Object key) {
        if (key instanceof ResultStateFactory) {
            return super.containsKey((ResultStateFactory) key);
        }
        return false;
    }

    public final boolean containsValue(Object value) {
        if (value instanceof ResolvedState) {
            return super.containsValue((ResolvedState) value);
        }
        return false;
    }

    public final Object get(Object key) {
        if (!(key instanceof ResultStateFactory)) {
            return null;
        }
        return (ResolvedState) super.get((ResultStateFactory) key);
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof ResultStateFactory)) {
            return defaultValue;
        }
        // When the key has the right type, a non-null defaultValue that is not a ResolvedState
        // throws ClassCastException at this cast.
        return (ResolvedState) super.getOrDefault((ResultStateFactory) key, (ResolvedState) defaultValue);
    }

    public final Object remove(Object key) {
        if (!(key instanceof ResultStateFactory)) {
            return null;
        }
        return (ResolvedState) super.remove((ResultStateFactory) key);
    }

    public ProviderMap(MapView map) {
        super(map);
    }
}
