/*
 * Stores float entries keyed by int in an interval map, each created with the default easing;
 * duration starts at 300.
 */
package unnamed;

public final class FloatSeriesHolder {
    public int duration = 300;
    public final IntervalMap entries;

    public FloatSeriesHolder() {
        IntervalMap empty = IntervalMaps.EMPTY;
        this.entries = new IntervalMap();
    }

    public final FloatEntry addEntry(Float value, int key) {
        FloatEntry entry = new FloatEntry(value, Easings.DEFAULT);
        this.entries.put(key, entry);
        return entry;
    }
}
