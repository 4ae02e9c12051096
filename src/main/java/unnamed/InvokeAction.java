/*
 * Captures render arguments and, when invoked with a composer and an Integer, forwards them to
 * `Actions.render` with the stored flags adjusted.
 */
package unnamed;

public final class InvokeAction implements SuspendFunction2 {
    public final Attachment target;

    public final float scale;

    public final long start;

    public final long end;

    public final int flags;

    public InvokeAction(Attachment target, float scale, long start, long end, int flags) {
        this.target = target;
        this.scale = scale;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object o) {
        e82 composer1 = (e82) composer;
        ((Integer) o).intValue();
        // The lowest bit is always set before the flags go through `SystemServices.updateFlags`.
        int flags = this.flags | 1;
        Actions.render(this.target, this.scale, this.start, this.end, composer1, SystemServices.updateFlags(flags));
        return ch6.a;
    }
}
