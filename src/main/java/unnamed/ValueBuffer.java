/*
 * Pairs an array of values with an array of slots, both of the length given to the constructor,
 * for one execution context.
 */
package unnamed;

public final class ValueBuffer {
    public final ExecutionContext context;
    public final Object[] values;
    public final Slot[] slots;
    public int size;

    public ValueBuffer(int size, ExecutionContext context) {
        this.context = context;
        this.values = new Object[size];
        this.slots = new Slot[size];
    }
}
