/*
 * Wraps a single char as a constant value, boxing it in getValue and comparing by the char alone,
 * so equal characters give equal hashes.
 */
package unnamed;

public final class CharValue extends ConstantValue {
    public final char value;

    public CharValue(char charVal) {
        this.value = charVal;
    }

    @Override
    public final Object getValue() {
        return Character.valueOf(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another CharValue can be equal, and because the class is final no subclass can take
        // part.
        if (!(other instanceof CharValue)) return false;
        CharValue that = (CharValue) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode(value);
    }
}
