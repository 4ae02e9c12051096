/*
 * Base for items that report an integer type id and print as their simple class name.
 */
package unnamed;

abstract public class DescribedItem {
    public abstract int typeId();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
