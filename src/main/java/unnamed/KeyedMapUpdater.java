/*
 * Click callback that adds (mode 0) or removes (any other mode) a TagEntry's key in a shared
 * TagMap, then reports the map's current keys as a list to an optional downstream callback. The
 * mode is fixed at construction, so one instance always performs the same operation.
 */
package unnamed;

public final class KeyedMapUpdater implements ClickCallback {

    public final int mode;
    public final TagMap map;
    public final ClickCallback callback;

    public KeyedMapUpdater(TagMap map, ClickCallback part2, int mode) {
        this.mode = mode;
        this.map = map;
        this.callback = part2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                TagMap tagMap = this.map;
                TagEntry partTagEntry = (TagEntry) obj;
                // getClass() throws NullPointerException on a null entry before the map is
                // touched.
                partTagEntry.getClass();
                String key = partTagEntry.key;
                // The key serves as both the map key and its value.
                tagMap.put(key, key);
                ClickCallback part3 = this.callback;
                if (part3 != null) {
                    // Receives a list built from the map's keys after the change; skipped when no
                    // callback was given.
                    part3.invoke(Lists.toList(tagMap.keys));
                }
                return unit;
            default:
                TagMap tagMap2 = this.map;
                TagEntry partTagEntry2 = (TagEntry) obj;
                // Same null check as the add branch, before the removal.
                partTagEntry2.getClass();
                tagMap2.remove(partTagEntry2.key);
                ClickCallback part5 = this.callback;
                if (part5 != null) {
                    part5.invoke(Lists.toList(tagMap2.keys));
                }
                return unit;
        }
    }
}
