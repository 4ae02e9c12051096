/*
 * Holds protobuf unknown fields as parallel tags and values arrays, appended in order by
 * storeField and sized on demand. Each tag packs the field number above three wire-type bits, and
 * the wire type fixes the value's class: Long for varint (0) and fixed64 (1), ByteChunk for
 * length-delimited (2), a nested UnknownFieldSet for a group (3), and Integer for fixed32 (5).
 * getSerializedSize caches its total in memoizedSize, and writeTo emits the fields in stored
 * order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {

    /**
     * EMPTY is immutable, so storeField on it takes the unsupported-operation path instead of
     * appending.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
    public static UnknownFieldSet newInstance() {
        // Mutable sets start with room for eight fields and grow through ensureCapacity.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // For example, tag 10 gives field number 1 and wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 0x7;
            switch (wireType) {
                case 0: {
                    long value = (Long) values[i];
                    // The tag size is taken from fieldNumber << 3 without the wire-type bits,
                    // which cannot change a varint's byte count because those bits sit inside the
                    // first 7-bit group.
                    size += CodedWriter.varintSize(fieldNumber << 3) + CodedWriter.varint64Size(value);
                    break;
                }
                case 1: {
                    long value = (Long) values[i];
                    // A fixed64 field costs its tag plus eight bytes; for field 1 that is 1 + 8 =
                    // 9.
                    size += CodedWriter.varintSize((fieldNumber << 3)) + 8;
                    break;
                }
                case 2: {
                    ByteChunk value = (ByteChunk) values[i];
                    int tagSize = CodedWriter.varintSize(fieldNumber << 3);
                    int length = value.size();
                    size = SizeMath.addLengthDelimited(length, length, tagSize, size);
                    break;
                }
                case 3: {
                    UnknownFieldSet value = (UnknownFieldSet) values[i];
                    // A group is framed by a start tag and an end tag of equal size, hence the
                    // doubled tag size, plus the nested set's own size.
                    size += CodedWriter.varintSize(fieldNumber << 3) * 2 + value.getSerializedSize();
                    break;
                }
                case 5: {
                    int value = (Integer) values[i];
                    size += CodedWriter.varintSize(fieldNumber << 3) + 4;
                    break;
                }
                default:
                    throw new IllegalStateException(new InvalidWireTypeException());
            }
        }
        memoizedSize = size;
        return size;
    }


    public final void writeTo(Structure output) throws OutputException {
        CodedWriter writeTarget = (CodedWriter) output.target;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            Object value = values[i];
            int wireType = tag & 0x7;
            int fieldNumber = tag >>> 3;
            switch (wireType) {
                case 0:
                    writeTarget.writeVarint64(fieldNumber, (Long) value);
                    break;
                case 1:
                    writeTarget.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    ByteChunk bytes = (ByteChunk) value;
                    // The tag is written by hand as the field number shifted left three bits with
                    // wire type 2, followed by the byte length and then the bytes.
                    writeTarget.writeVarint32(fieldNumber << 3 | 2);
                    writeTarget.writeVarint32(bytes.size());
                    bytes.writeTo(writeTarget);
                    break;
                case 3:
                    // A group is written as a start tag with wire type 3, then the nested set into
                    // the same output, then an end tag with wire type 4.
                    writeTarget.writeTag(fieldNumber, 3);
                    ((UnknownFieldSet) value).writeTo(output);
                    writeTarget.writeTag(fieldNumber, 4);
                    break;
                case 5:
                    writeTarget.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    Throwables.raise(new InvalidWireTypeException());
                    return;
            }
        }
    }

    public final void storeField(int tag, Object value) {
        if (mutable) {
            // Appends after the last stored field; insertion order is kept, and duplicate tags
            // become separate entries.
            ensureCapacity(count + 1);
            int n = count;
            tags[n] = tag;
            values[n] = value;
            count = n + 1;
            return;
        }
        Errors.unsupportedOperation();
    }

    public final void ensureCapacity(int minCapacity) {
        int[] tags = this.tags;
        if (minCapacity > tags.length) {
            int current = count;
            // The new capacity is one and a half times the current count, raised to minCapacity
            // and to at least 8; for example, count 8 in arrays of 8 with minCapacity 9 grows both
            // arrays to 12.
            int len = current + (current / 2);
            if (len < minCapacity) {
                len = minCapacity;
            }
            if (len < 8) {
                len = 8;
            }
            this.tags = Arrays.copyOf(tags, len);
            this.values = Arrays.copyOf(values, len);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            // Quick check.
            return true;
        }
        if (!(other != null) || !(other instanceof UnknownFieldSet)) {
            return false;
        }

        UnknownFieldSet otherSet = (UnknownFieldSet) other;
        // Only the first count entries are compared, so spare capacity and the mutable flag do not
        // affect equality.
        if (count == otherSet.count) {
            {
                int[] tags = this.tags;
                int[] otherTags = otherSet.tags;

                for (int i = 0; i < count; i++) {
                    if (tags[i] != otherTags[i]) {
                        return false;
                    }
                }
            }

            {
                Object[] values = this.values;
                Object[] otherValues = otherSet.values;

                for (int i = 0; i < count; i++) {
                    if (!values[i].equals(otherValues[i])) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        {
            // Mixes in count, then the first count tags, then the hash codes of the first count
            // values, matching the entries that equals compares.
            hash = 31 * hash + count;

            int[] tags = this.tags;
            int tagsHash = 17;

            for (int i = 0; i < count; i++) {
                tagsHash = 31 * tagsHash + tags[i];
            }
            hash = 31 * hash + tagsHash;
        }
        {
            Object[] values = this.values;
            int valuesHash = 17;

            for (int i = 0; i < count; i++) {
                valuesHash = 31 * valuesHash + values[i].hashCode();
            }
            hash = 31 * hash + valuesHash;
        }
        return hash;
    }
}
