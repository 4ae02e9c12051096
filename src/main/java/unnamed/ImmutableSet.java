/*
 * Base for immutable sets backed by an open-addressing hash table. of() removes duplicates from
 * the input and returns an empty, singleton or table-backed set, rebuilding with a smaller table
 * when many duplicates were dropped. Equality between two table-backed sets first compares their
 * cached hashes, then falls back to size plus containment. The list view is built lazily and
 * cached.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    public static final int ZERO;
    /**
     * Filled on the first call to asImmutableList. Being transient, it is not serialized and is
     * rebuilt after deserialization.
     */
    public transient ImmutableList asListCache;

    static {
        ZERO = 0;
    }

    public ImmutableSet(int expectedSize) {
        super(expectedSize);
    }

    /**
     * Builds a set from the first n entries of objArr and reuses objArr in place to hold the
     * unique elements in first-seen order, so the caller's array is modified.
     */
    public static ImmutableSet of(int n, Object... objArr) {
        int i = n;
        switch (i) {
            case 0: {
                return RegularImmutableSet.EMPTY;
            }
            case 1: {
                Object obj = objArr[0];
                obj.getClass();
                return new SingletonImmutableSet(obj);
            }
            default: {
                // The table length is a power of two, so probe & mask selects a slot. For example,
                // n=3 gives a table of 8 and a mask of 7.
                Object[] tempTable = new Object[tableSize(i)];
                int mask = tempTable.length - 1;
                int hashCode = 0;
                int uniques = 0;


                int index = 0;
                while (index < i) {

                    Object obj2 = objArr[index];
                    // A null element is rejected with a message giving its index.
                    if (obj2 == null) {
                        Coroutines.nullPointer(ProtoEnums.withPrefix(index, "at index "));
                        return null;
                    }

                    int objHash = obj2.hashCode();
                    // Mixes the hash with a multiply, a rotate and another multiply, so weakly
                    // distributed hashCodes still spread across the slots.
                    int objHash2 = (int) (Integer.rotateLeft((int) (objHash * -862048943L), 15) * 461845907L);
                    int probe = objHash2;
                    // Linear probing moves forward one slot at a time until it finds an empty slot
                    // (a new element) or an equal element (a duplicate, which is skipped).
                    while (true) {
                        int k = probe & mask;
                        Object tableVal = tempTable[k];
                        if (tableVal == null) {
                            // Unique elements are compacted to the front of the array. The write
                            // position, uniques, never passes index, so no unread input is
                            // overwritten.
                            objArr[uniques] = obj2;
                            tempTable[k] = obj2;
                            // Sums the raw hashCodes, as the Set hashCode contract requires; the
                            // sum becomes the cached hash of the built set.
                            hashCode += objHash;
                            uniques++;
                            break;
                        } else if (tableVal.equals(obj2)) {
                            break;
                        } else {
                            probe++;
                        }
                    }
                    index++;
                }

                // Clears the tail slots left unused after duplicates were removed.
                Arrays.fill(objArr, uniques, i, null);
                if (uniques == 1) {
                    Object obj3 = objArr[0];
                    Objects.requireNonNull(obj3);
                    return new SingletonImmutableSet(obj3);
                } else if (tableSize(uniques) < (tempTable.length / 2)) {
                    return of(uniques, objArr);
                } else {
                    Object[] objArr2 = objArr;
                    if (uniques <= 0) {
                        objArr2 = Arrays.copyOf(objArr, uniques);
                    }
                    return new RegularImmutableSet(hashCode, mask, uniques, objArr2, tempTable);
                }
            }
        }
    }

    /**
     * Returns a power-of-two length that keeps the load at or under 70%. It starts at the highest
     * one bit of n-1 and doubles, at least once, until 0.7 times the length reaches n. For
     * example, n=5 starts at 4 and doubles to 8, and 5.6 ≥ 5 stops the loop. Larger inputs are
     * capped at 2^30, and beyond that the call fails.
     */
    public static int tableSize(int i) {
        int expectedTableSize = Math.max(i, 2);
        int z = 0;
        if (expectedTableSize < 751619276) {
            int highestOneBit = Integer.highestOneBit(expectedTableSize - 1);
            do {
                highestOneBit += highestOneBit;
            } while (((double) highestOneBit) * 0.7 < ((double) expectedTableSize));
            z = highestOneBit;
        } else if (expectedTableSize < 1073741824) {
            z = 1073741824;
        } else {
            Coroutines.illegalArgument("collection too large");
        }
        return z;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // For two table-backed sets, differing cached hashes prove the sets unequal without a
        // containment check.
        if ((object instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && ((ImmutableSet) object instanceof RegularImmutableSet)) {
            if (((RegularImmutableSet) this).cachedHash != object.hashCode()) {
                return false;
            }
        }
        if (object == this) {
            return true;
        } else if (!(object instanceof Set)) {
            return false;
        } else {
            Set set = (Set) object;

            // containsAll on another set may throw NullPointerException or ClassCastException;
            // either one is treated as not equal.
            try {
                if (size() != set.size() || !containsAll(set)) {
                    return false;
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return CommonHelpers.hashCodeOf(this);
    }

    /**
     * Returns the cached list view, creating and storing it on the first call.
     */
    public ImmutableList asImmutableList() {
        ImmutableList list;
        ImmutableList cached = this.asListCache;
        if (cached != null) {
            list = cached;
        } else {
            list = createAsList();
            this.asListCache = list;
        }
        return list;
    }

    /**
     * Copies the elements into a new array and wraps it as an immutable list of the same length.
     */
    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ListIteratorBase emptyIterator = ImmutableList.EMPTY_ITR;
        return ImmutableList.fromArray(array.length, array);
    }
}
