/*
 * Captures the arguments of one ScreenContent.render call and replays that call with the stored
 * values whenever it is invoked with a composer and a boxed integer.
 */
package unnamed;

public final class ComposableCallback2 extends LambdaBase implements Invokable2 {
    public final ScreenModel modifier;
    public final ColorSet colors;
    public final TextStyleData state;
    public final String label;
    public final StyleSpec style;
    public final ShapeSpec shape;
    public final int flags;

    public ComposableCallback2(ScreenModel modifier, ColorSet colors, TextStyleData state, String label, StyleSpec style, ShapeSpec shape, int flags) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.label = label;
        this.style = style;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerHandle composer = (ComposerHandle) arg1;
        ((Number) arg2).intValue();
        // Bit 0 is forced on in the stored flags before SystemServices.mixBits turns them into the
        // changed value passed to render.
        int changedFlags = SystemServices.mixBits(flags | 1);
        ScreenContent.render(modifier, colors, state, label, this.style, shape, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
