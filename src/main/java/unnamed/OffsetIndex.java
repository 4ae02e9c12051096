/*
 * Tracks item offsets in a list. The constructor lays items end to end and records, per key c, the
 * item's position, start offset and extent in an IntervalMap. updateSize then changes one entry's
 * extent and shifts the start of the entries at or after it. The LazyList over an OffsetSource is
 * created last, after the map is assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetIndex {
    public final LazyList lazyList;
    public final ArrayList items;
    public final IntervalMap offsetMap;
    public final ArrayList removedItems;
    public final int startIndex;
    public int cachedIndex;

    public OffsetIndex(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is reported through Preconditions3.a.
        if (startIndex < 0) {
            Preconditions3.a("Invalid start index");
        }
        this.removedItems = new ArrayList();
        IntervalMap map = new IntervalMap();
        int itemCount = items.size();
        int currentOffset = 0;
        // Offsets are running sums of each item's d. For example, extents of 10, 20 and 5 give
        // starts of 0, 10 and 30.
        for (int index = 0; index < itemCount; index++) {
            ItemInfo itemInfo = (ItemInfo) this.items.get(index);
            int size = itemInfo.d;
            map.i(itemInfo.c, new IntervalEntry(index, currentOffset, size));
            currentOffset = currentOffset + size;
        }
        this.offsetMap = map;
        OffsetSource source = new OffsetSource(this, 12);
        this.lazyList = new LazyList(source);
    }

    /**
     * Returns false when no entry exists under the key. Otherwise it returns true after the
     * update, even when the size is unchanged.
     */
    public final boolean updateSize(int index, int newSize) {
        IntMap map = this.offsetMap;
        IntervalEntry entry = (IntervalEntry) map.b(index);
        if (entry == null) {
            return false;
        }
        int targetKey = entry.b;

        // Example: with starts 0, 10 and 30, resizing the middle entry from 20 to 25 gives a
        // sizeDiff of 5. The entry at 30 moves to 35, while the one at 0 stays.
        int sizeDiff = newSize - entry.c;
        entry.c = newSize;

        if (sizeDiff != 0) {
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastIndex = metadata.length - 2;
            // IntMap internal iteration logic
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    long metaValue = metadata[i];
                    // Each long in metadata covers eight slots, one byte each. A group whose bytes
                    // all match this pattern is skipped without reading its values.
                    if ((~metaValue << 7 & metaValue & 0x8080808080808080L) != 0x8080808080808080L) {
                        // bitCount is 8 for every group before the last and 7 for the last,
                        // because when i equals lastIndex, ~0 >>> 31 is 1.
                        int bitCount = 8 - (~(i - lastIndex) >>> 31);
                        for (int j = 0; j < bitCount; j++) {
                            // A byte below 128 marks a slot whose value is read as an
                            // IntervalEntry.
                            if ((255 & metaValue) < 128) {
                                int slotIndex = (i << 3) + j;
                                IntervalEntry currentEntry = (IntervalEntry) values[slotIndex];
                                int currentOffset = currentEntry.b;
                                // Entries starting at or after the resized one shift, including
                                // another entry with the same start, but the resized entry keeps
                                // its own start. A shift that would go below zero is not applied.
                                if (currentOffset >= targetKey && currentEntry != entry) {
                                    int newOffset = currentOffset + sizeDiff;
                                    if (newOffset >= 0) {
                                        currentEntry.b = newOffset;
                                    }
                                }
                            }
                            metaValue >>= 8;
                        }
                        // A group of fewer than eight slots is the last one, so the scan ends
                        // there.
                        if (bitCount != 8) {
                            return true;
                        }
                    }
                    if (i == lastIndex) break;
                    i++;
                }
            }
        }
        return true;
    }
}
