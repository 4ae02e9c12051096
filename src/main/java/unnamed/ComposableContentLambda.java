/*
 * Holds every argument of one render call as fields and replays them into KeyedBase.render each
 * time it is invoked with a Composer and change flags. The constructor only copies its fourteen
 * arguments. invoke derives the two change values that render receives.
 */
package unnamed;

public final class ComposableContentLambda implements SuspendFunction2 {
    public final String title;
    public final String description;
    public final ImageVector icon;
    public final StyleSpec style;
    public final long minWidth;
    public final long minHeight;
    public final long maxWidth;
    public final long maxHeight;
    public final DismissOptions dismissOptions;
    public final boolean enabled;
    public final boolean checked;
    public final int minLines;
    public final int maxLines;
    public final int flags;

    public ComposableContentLambda(String title,
            String description,
            ImageVector icon,
            StyleSpec style,
            long minWidth,
            long minHeight,
            long maxWidth,
            long maxHeight,
            DismissOptions dismissOptions,
            boolean enabled,
            boolean checked,
            int minLines,
            int maxLines,
            int flags) {
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.style = style;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.dismissOptions = dismissOptions;
        this.enabled = enabled;
        this.checked = checked;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, and its value is never read. A null fails at
        // getClass with an exception.
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // minLines has bit 0 set before it is normalized, so 4 becomes 5 and 5 stays 5. maxLines
        // is normalized as it is.
        int i = minLines | 1;
        int changed = SystemServices.normalizeFlags(i);
        int lines = maxLines;
        int changed1 = SystemServices.normalizeFlags(lines);

        // The passed Composer and the two normalized values sit between checked and flags, in the
        // order render takes them.
        KeyedBase.render(title,
                description,
                icon,
                style,
                minWidth,
                minHeight,
                maxWidth,
                maxHeight,
                dismissOptions,
                enabled,
                checked,
                c,
                changed,
                changed1,
                flags);
        return Unit.INSTANCE;
    }
}
