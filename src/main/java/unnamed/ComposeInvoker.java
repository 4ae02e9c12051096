/*
 * Stores every argument of one ComposeWidgets.SignInSheet call and replays it with these values
 * whenever it is invoked with a composer. The boxed integer argument has its class read, which
 * throws NullPointerException if it is null, and plays no other part.
 */
package unnamed;

public final class ComposeInvoker implements Invokable2 {
    public final TextStyleData modifier;
    public final ListStateRef items;
    public final PaddingSpec colors;
    public final boolean enabled;
    public final boolean checked;
    public final ShapeRef shape;
    public final boolean selected;
    public final BorderSpec border;
    public final ElevationSpec elevation;
    public final InteractionRef interaction;
    public final AlignSpec ripple;
    public final ChildArrangement indication;
    public final ClickCallback text;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposeInvoker(TextStyleData modifier, ListStateRef items, PaddingSpec colors, boolean enabled, boolean checked, ShapeRef shape, boolean selected, BorderSpec border, ElevationSpec elevation, InteractionRef interaction, AlignSpec ripple, ChildArrangement indication, ClickCallback text, int flagsA, int flagsB, int flagsC) {
        this.modifier = modifier;
        this.items = items;
        this.colors = colors;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.selected = selected;
        this.border = border;
        this.elevation = elevation;
        this.interaction = interaction;
        this.ripple = ripple;
        this.indication = indication;
        this.text = text;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerHandle composer = (ComposerHandle) arg1;
        ((Integer) arg2).getClass();
        // Bit 0 is forced on in flagsA before mixing. flagsB is mixed as given, and flagsC is
        // passed through unchanged as the last argument.
        int changedA = SystemServices.mixBits(flagsA | 1);
        int changedB = SystemServices.mixBits(flagsB);
        ComposeWidgets.SignInSheet(modifier, items, this.colors, enabled, this.checked, shape, selected, border, elevation, interaction, ripple, indication, text, composer, changedA, changedB, flagsC);
        return UnitResult.INSTANCE;
    }
}
