/*
 * Keeps entries in a HashTable alongside enabled, pending and dirty flags, with enabled starting
 * true and the other two false. clearEntries scans the table's packed control words eight slots at
 * a time, reads the items of each full slot that holds an OpList, and then empties the table.
 */
package unnamed;

public final class ObjectTracker implements Resettable {
    public boolean enabled;
    public final HashTable entries;
    public boolean pending;
    public boolean dirty;

    public ObjectTracker() {
        this.enabled = true;
        this.entries = new HashTable();
    }

    /**
     * With fewer than two control words, last is negative, so no slot is scanned and the table is
     * only cleared.
     */
    public final void clearEntries() {
        HashTable hashTable = this.entries;
        Object[] slots = hashTable.slots;
        long[] control = hashTable.control;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                // A group is skipped only when all eight of its control bytes have bit 7 set and
                // bit 0 clear.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // ~(group - last) >>> 31 is 1 only when group equals last, so count is 8
                    // before that and 7 for the last group; e.g. four control words give last 2,
                    // so groups 0 and 1 scan 8 slots and group 2 scans 7.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int index = 0; index < count; index++) {
                        // a control byte below 0x80 marks a full slot
                        if ((word & 255L) < 128L) {
                            Object entry = slots[(group << 3) + index];
                            if (entry instanceof OpList) {
                                OpList opList = (OpList) entry;
                                Object[] items = opList.items;
                                int size = opList.size;
                                for (int i = 0; i < size; i++) {
                                    Object item = items[i];
                                }
                            }
                        }
                        // Moves the next slot's control byte into the low byte tested above.
                        word >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        hashTable.clear();
    }
}
