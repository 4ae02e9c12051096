/*
 * Holds two optional y52 values, start and end, that a bit mask can force to null at construction.
 * Equality and hashing are based on those two references.
 */
package unnamed;

public final class OptionalModifierPair {
    /**
     * A mask of 63 has both bit 4 and bit 16 set, so DEFAULT always has null start and end.
     */
    public static final OptionalModifierPair DEFAULT = new OptionalModifierPair(null, null, 63);
    public final y52 end;
    public final y52 start;

    public OptionalModifierPair(y52 startValue, y52 endValue, int mask) {
        // Bit 4 of the mask drops the start argument and bit 16 drops the end argument; other bits
        // are ignored. For example, mask 4 keeps end and nulls start.
        startValue = (mask & 4) != 0 ? null : startValue;
        endValue = (mask & 16) != 0 ? null : endValue;
        this.start = startValue;
        this.end = endValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalModifierPair)) {
            return false;
        }
        OptionalModifierPair other = (OptionalModifierPair) obj;
        // Uses reference identity, not equals, so two distinct but equal y52 values make the pairs
        // unequal.
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        y52 startValue = this.start;
        // For example, start hash 2 and end hash 5 give (2*961 + 5)*31 = 59737, and a null
        // contributes 0.
        int hashCode = (startValue != null ? startValue.hashCode() : 0) * 961;
        y52 endValue = this.end;
        return (hashCode + (endValue != null ? endValue.hashCode() : 0)) * 31;
    }
}
