/*
 * A two-argument callback whose kind selects the target. Kind 0 calls ReminderPickerContent.e with
 * a vh and a String. Kind 1 calls ri2.a with an mj2 and an os3. Any other kind calls ri2.b with an
 * aa4 and an os3. All three get the same label, timeout, composer, flags with bit 0 set, and
 * modifier, and the callback returns ch6.a.
 */
package unnamed;

public final class ComposeRowLambda implements m62 {
    public final int kind;
    public final Object first;
    public final String label;
    public final Object second;
    public final long timeout;
    public final int flags;
    public final int modifier;

    /**
     * kind comes last in the constructor. first and second are untyped, so they must match the
     * casts of the chosen kind, or invoke throws ClassCastException.
     */
    public ComposeRowLambda(Object first, String label, Object second, long timeout, int flags, int modifier, int kind) {
        this.kind = kind;
        this.first = first;
        this.label = label;
        this.second = second;
        this.timeout = timeout;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        ch6 unit = ch6.a;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0: {
                vh row = (vh) first;
                String subtitle = (String) second;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                // flags | 1 sets bit 0 before SystemServices.X converts it; for example, flags 4
                // becomes 5.
                int changed = SystemServices.X(flags | 1);
                // modifier goes to the callee as the final int, after the converted flags value.
                ReminderPickerContent.e(row, this.label, subtitle, this.timeout, composer, changed, this.modifier);
                break;
            }
            case 1: {
                mj2 icon = (mj2) first;
                os3 layoutModifier = (os3) second;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                int changed = SystemServices.X(flags | 1);
                ri2.a(icon, this.label, layoutModifier, this.timeout, composer, changed, this.modifier);
                break;
            }
            default: {
                aa4 painter = (aa4) first;
                os3 layoutModifier = (os3) second;
                e82 composer = (e82) composerArg;
                ((Integer) changedArg).getClass();
                int changed = SystemServices.X(flags | 1);
                ri2.b(painter, this.label, layoutModifier, this.timeout, composer, changed, this.modifier);
                break;
            }
        }
        return unit;
    }
}
