/*
 * Wraps a whole byte array as a byte string, without copying it, and serves indexed reads,
 * hashing, slicing, output and equality straight from that array. Slices become SubArrayByteString
 * views over the same array, so changes to the array show through every slice. Equality takes a
 * fast array path when the other side is array-backed and otherwise hands the comparison back to
 * the other object.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends ByteStringBase {
    /**
     * Shared with every slice made by substring, so it must not be changed after construction if
     * slices are expected to stay stable.
     */
    public final byte[] bytes;


    public ArrayByteString(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int partialHashCode(int size, int initialHash) {
        // Hashing always starts at offset 0 of the backing array, and the caller supplies the
        // running hash to continue from.
        return ByteArrays.partialHash(size, this.bytes, 0, initialHash);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    @Override
    public ByteStringBase substring(int start, int overLength) {
        byte[] bytes = this.bytes;
        // Throws unless 0 <= start <= overLength <= bytes.length.
        int length = ByteStringBase.checkRange(start,overLength,bytes.length);
        // A zero-length range returns the shared EMPTY instance, for example substring(3, 3). Any
        // other range returns a view that keeps this array plus the start offset and length, so no
        // bytes are copied.
        return length == 0 ? ByteStringBase.EMPTY : new SubArrayByteString(bytes,start,length);
    }

    @Override
    public void writeTo(ByteOutput output) throws OutputException {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean equalsOther(ByteStringBase other) {
        boolean isArrayObject;
        byte[] array;
        isArrayObject = other instanceof ArrayByteString;
        array = this.bytes;

        if (isArrayObject) {
            // Two whole-array strings are equal exactly when their arrays hold the same bytes in
            // the same order.
            return Arrays.equals(array, ((ArrayByteString) other).bytes);
        }

        boolean isSubArrayObject = other instanceof SubArrayByteString;

        if (isSubArrayObject) {
            SubArrayByteString substring = (SubArrayByteString) other;
            int overLength = substring.length;
            int length = array.length;

            if (length > overLength) {
                throw new IllegalArgumentException("Length too large: " + length + length);
            } else if (length <= overLength) {
                if (isArrayObject) {
                    return ByteStringBase.rangeEquals(0, 0, length, array, ((ArrayByteString) other).bytes);
                } else if (isSubArrayObject) {
                    byte[] substringBytes = substring.bytes;
                    // Compares this array from index 0 against the other's backing array starting
                    // at the other's offset, over this string's length.
                    return ByteStringBase.rangeEquals(0, substring.offset, length, array, substringBytes);
                } else {
                    return other.substring(0, length).equals(this.substring(0, length));
                }
            } else {
                Logger2.report(Hashes.format("Ran off end of other: 0, ", length, overLength, ", "));
                return false;
            }
        } else {
            // For any other implementation, the comparison is delegated to that object's own
            // equalsOther with the arguments swapped.
            return other.equalsOther(this);
        }
    }

}
