/*
 * Tracks pointer state. update stores new offsets, values and a packed uid/event-index key and
 * reports whether any of them changed. addPoint passes a sample to a given VelocityState only when
 * time has moved forward.
 */
package unnamed;

public final class VelocityTracker {
    public final PointerMap pointers;
    public long lastTime;
    public VelocityState state;
    public long packedKey;
    public float[] values;
    public long offsetX;
    public long offsetY;

    public VelocityTracker() {
        PointerMap map = PointerMaps.EMPTY;
        this.pointers = new PointerMap();
        this.lastTime = -1;
        this.offsetX = 0L;
        this.offsetY = 0L;
    }

    public final void addPoint(VelocityState state, long offsetX, long offsetY, float[] values, long time) {
        long tDiff = time - state.lastUpdateTime;
        // Accepts the first sample, while lastUpdateTime is still Long.MIN_VALUE, and any later
        // sample that is strictly newer; equal or older times are dropped.
        if ((tDiff > 0 || state.lastUpdateTime == Long.MIN_VALUE)) {
            state.lastUpdateTime = time;
            state.addSample(state.pendingX, state.pendingY, offsetX, offsetY, values);
        }
    }

    public final boolean update(long offsetX, long offsetY, float[] values, int uid, int eventIndex) {
        boolean updated = false;

        if (!PackedIntPair.isSame(offsetX, this.offsetX)) {
            this.offsetX = offsetX;
            updated = true;
        }
        if (!PackedIntPair.isSame(offsetY, this.offsetY)) {
            this.offsetY = offsetY;
            updated = true;
        }
        // Any non-null values array counts as a change, even if its contents match the stored
        // array.
        if (values != null) {
            this.values = values;
            updated = true;
        }

        // Packs uid into the high 32 bits and eventIndex into the low 32. The mask stops a
        // negative index from filling the high bits, so uid 1 with index -1 gives 0x1FFFFFFFF.
        long key = ((long) uid << 32) | ((long) eventIndex & 0xFFFFFFFFL);
        if (key != packedKey) {
            packedKey = key;
            updated = true;
        }

        return updated;
    }
}
