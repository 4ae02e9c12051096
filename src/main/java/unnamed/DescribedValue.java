/*
 * Wraps a ValueHolder. toString prints the full class name, a colon and the held value.
 */
package unnamed;

public final class DescribedValue implements Constants {

    public final ValueHolder value;

    public DescribedValue(ValueHolder value) {
        super();
        this.value = value;
    }

    @Override
    public String toString() {
        return DescribedValue.class.getName() + ": " + value;
    }
}
