/*
 * Stores the arguments of one LabelComposables.DrawLabelWithPadding call and replays them when
 * invoked with a composer, returning ch6.a.
 */
package unnamed;

public final class ComposeCallWrapper implements m62 {
    public final String name;
    public final os3 style;
    public final boolean enabled;
    public final long minWidth;
    public final long maxWidth;
    public final int flags;
    public final int changed;

    public ComposeCallWrapper(String name, os3 style, boolean enabled, long minWidth, long maxWidth, int flags, int changed) {
        this.name = name;
        this.style = style;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        e82 comp = (e82)composer;
        ((Integer)changedBits).getClass();
        // The Integer argument above is only null-checked by getClass. flags | 1 forces bit 0 on
        // before pi2.X, so flags 4 becomes 5.
        int flagBits = pi2.X(this.flags | 1);

        // The stored changed field, not the invoke argument, is passed on.
        LabelComposables.DrawLabelWithPadding(this.name, this.style, this.enabled, this.minWidth, this.maxWidth, comp, flagBits, this.changed);
        return ch6.a;
    }
}
