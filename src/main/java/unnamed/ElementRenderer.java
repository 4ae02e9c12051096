/*
 * Captures the arguments of ResultUtils.renderElement; invoking it with a Composer reruns that
 * render with the stored values and returns Unit.
 */
package unnamed;

public final class ElementRenderer implements SuspendFunction2 {
    public final ComposeScope scope;
    public final String text;
    public final String description;
    public final long duration;
    public final SuspendFunction2 leadingIcon;
    public final SuspendFunction2 trailingIcon;
    public final int flags;

    public ElementRenderer(
        ComposeScope composeScope, String str, String str2, long snapTarget, SuspendFunction2 leading, SuspendFunction2 trailing, int changedFlags
    ) {
        scope = composeScope;
        text = str;
        description = str2;
        duration = snapTarget;
        leadingIcon = leading;
        trailingIcon = trailing;
        flags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before passing them through BitUtils.updateChangedFlags,
        // and the result becomes the render's flag argument.
        int i = BitUtils.updateChangedFlags(flags | 1);
        ResultUtils.renderElement(scope, text, description, duration, leadingIcon, trailingIcon, composer, i);
        return Unit.INSTANCE;
    }
}
