/*
 * An HPACK encoder that holds a dynamic header table and writes prefix-coded integers and
 * length-prefixed strings to a k00 sink. The table fills its array from the end backwards: head is
 * the next free slot, the newest entry sits at head+1 and the oldest at the last index.
 * insertEntry keeps the summed entry sizes at or below 4096 by evicting from the oldest end, and
 * doubles the array when it runs out of slots.
 */
package unnamed;

import java.util.Arrays;

public final class HpackDynamicTable {
    /**
     * count is the number of stored entries and size is the sum of their sizes (field c of each
     * te2), both kept in step with every insert and eviction.
     */
    public int count;
    public int size;
    public te2[] entries = new te2[8];
    public int head = 7;
    public final k00 sink;

    public HpackDynamicTable(k00 sink) {
        this.sink = sink;
    }

    public final void insertEntry(te2 header) {
        int headerSize = header.c;
        // A header larger than 4096 empties the whole table and is not stored.
        if (headerSize > 4096) {
            Arrays.fill(this.entries, (Object) null);
            this.head = this.entries.length - 1;
            this.count = 0;
            this.size = 0;
            return;
        }
        // For example, with size 4000 and a 200-byte header, bytesToRecover is 104. Oldest entries
        // are dropped from the last index downward until at least 104 bytes are freed.
        int bytesToRecover = (this.size + headerSize) - 4096;
        if (bytesToRecover > 0) {
            // Evict the oldest entries until the new header fits.
            int index = this.entries.length - 1;
            int currentHead = this.head;
            int evicted = 0;
            while (true) {
                if (index < currentHead || bytesToRecover <= 0) {
                    break;
                }
                int entrySize = this.entries[index].c;
                bytesToRecover -= entrySize;
                this.size -= entrySize;
                this.count--;
                evicted++;
                index--;
            }
            te2[] table = this.entries;
            // The surviving count entries are shifted toward the end by the number evicted, so the
            // oldest again sits at the last index, and head moves up by the same amount.
            System.arraycopy(table, currentHead + 1, table, currentHead + 1 + evicted, this.count);
            this.head += evicted;
        }
        int required = this.count + 1;
        te2[] table = this.entries;
        if (required > table.length) {
            te2[] grown = new te2[table.length * 2];
            // Old entries move into the upper half of the doubled array. With 8 full slots and
            // head -1, the new array has 16 slots holding entries at 8 to 15, and head becomes 7.
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.head = this.entries.length - 1;
            this.entries = grown;
            table = grown;
        }
        int slot = this.head;
        this.head = slot - 1;
        table[slot] = header;
        this.count++;
        this.size += headerSize;
    }

    public final void writeString(m70 data) {
        // The length goes out with a 7-bit prefix and flag bits 0, so the string is sent as
        // literal bytes rather than Huffman-coded, and the raw bytes follow.
        writeInteger(data.c(), 127, 0);
        this.sink.Q(data);
    }

    /**
     * HPACK integer encoding. A value below prefixMask fits in one byte ORed with bits. Otherwise
     * the prefix is filled and the rest follows in 7-bit groups with a continuation bit. For
     * example, 300 with mask 127 writes 127|bits, then 173, then 1.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        k00 sink = this.sink;
        if (value < prefixMask) {
            sink.S(value | bits);
            return;
        }
        sink.S(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            sink.S(128 | (remaining & 127));
            remaining >>>= 7;
        }
        sink.S(remaining);
    }
}
