/*
 * A callback that carries every argument for gh5.c. When called with a composer and an Integer, it
 * forwards them along with a value derived from changeCount, then returns ch6.a. The incoming
 * changed value is only checked to be a non-null Integer.
 */
package unnamed;

public final class ComposeHostLambda implements m62 {
    public final w52 content;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clipped;
    public final m62 onDismiss;
    public final boolean focusable;
    public final int modifierFlags;
    public final pk0 state;
    public final int changeCount;

    public ComposeHostLambda(w52 content, boolean enabled, boolean visible, boolean clipped, m62 onDismiss, boolean focusable, int modifierFlags, pk0 state, int changeCount) {
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.clipped = clipped;
        this.onDismiss = onDismiss;
        this.focusable = focusable;
        this.modifierFlags = modifierFlags;
        this.state = state;
        this.changeCount = changeCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e82 composer = (e82) composerArg;
        ((Integer) changedArg).getClass();
        // changeCount | 1 forces bit 0 on before conversion by SystemServices.X; for example, 6
        // becomes 7 and 7 stays 7.
        int changed = SystemServices.X(this.changeCount | 1);
        gh5.c(this.content, this.enabled, this.visible, this.clipped, this.onDismiss, this.focusable, this.modifierFlags, this.state, composer, changed);
        return ch6.a;
    }
}
