/*
 * Presents an int array as a read-only list of boxed Integers without copying it, so changes to
 * the caller's array show through. Each lookup rejects non-Integer arguments before searching.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayList extends BaseReadOnlyList implements RandomAccess {
    public final int[] array;

    public IntArrayList(int[] array) {
        super(0);
        this.array = array;
    }

    @Override
    public final int getSize() {
        return this.array.length;
    }

    public final Object get(int index) {
        // Boxes on every call. An index outside the array throws ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.array[index]);
    }

    public final boolean contains(Object obj) {
        // Any non-Integer, including null or a Long of the same value, is reported absent without
        // scanning.
        if (!(obj instanceof Integer)) {
            return false;
        }
        int i = (int) ((Integer) obj);
        return ArrayHelpers.indexOf(this.array, i) >= 0;
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int i = (int) ((Integer) obj);
        return ArrayHelpers.indexOf(this.array, i);
    }

    public final boolean isEmpty() {
        return this.array.length == 0;
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int i = (int) ((Integer) obj);
        int[] array = this.array;
        // Scans from the end so the last match is found first: for [5, 7, 5] and 5 the result is
        // 2.
        for (int i2 = array.length - 1; i2 >= 0; i2--) {
            if (i == array[i2]) {
                return i2;
            }
        }
        return -1;
    }
}
