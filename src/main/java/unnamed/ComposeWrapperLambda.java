/*
 * Holds the twelve arguments for wa2.b and replays them when invoked with a composer and an
 * Integer, returning ch6.a. Fields are matched to wa2.b's parameters by position, so the names
 * here do not describe what the callee does with them.
 */
package unnamed;

public final class ComposeWrapperLambda implements m62 {
    public final String description;
    public final int shape;
    public final String flags;
    public final String height;
    public final y52 padding;
    public final int onClick;
    public final int enabled;
    public final boolean selected;
    public final PreviewState width;
    public final boolean modifier;
    public final int extraFlags;
    public final int iconName;

    /**
     * Constructor order differs from field declaration order, and callers must follow this
     * parameter order. For example, iconName comes fifth and enabled comes last.
     */
    public ComposeWrapperLambda(String description, PreviewState width, y52 padding, boolean selected, int iconName, int onClick, int shape, String height, String flags, boolean modifier, int extraFlags, int enabled) {
        this.description = description;
        this.width = width;
        this.padding = padding;
        this.selected = selected;
        this.iconName = iconName;
        this.onClick = onClick;
        this.shape = shape;
        this.height = height;
        this.flags = flags;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e82 composer = (e82) composerArg;
        ((Integer) changedArg).getClass();
        // Only extraFlags feeds the changed value, with bit 0 forced on; for example, 2 becomes 3.
        // The incoming changedArg is only checked to be a non-null Integer.
        int changed = SystemServices.X(this.extraFlags | 1);
        // enabled is passed after composer and the changed value, as the last argument, not beside
        // selected.
        wa2.b(this.description, this.width, this.padding, this.selected, this.iconName, this.onClick, this.shape, this.height, this.flags, this.modifier, composer, changed, this.enabled);
        return ch6.a;
    }
}
