/*
 * Immutable wrapper around one packed long, with equality, hashing and text form all based only on
 * that value.
 */
package unnamed;

public final class IndirectPointerData {

    public final long packedValue;

    public IndirectPointerData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IndirectPointerData) {
            // Two instances are equal exactly when their packed longs match.
            return packedValue == ((IndirectPointerData) other).packedValue;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return LongFormat.wrap(packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
