/*
 * Holds a fixed set of rendering arguments captured at construction and replays them into
 * ContentLayout.render each time it is invoked with a composer, returning Unit. The second invoke
 * argument is unboxed to an int, but its value is not used. The composer argument is cast to
 * Composer, so any other type fails with ClassCastException.
 */
package unnamed;

public final class ContentLambda2 implements SuspendFunction2 {
    public final CoroutineScopeRef modifier;
    public final ComposeContentBuilder arrangement;

    public final StyleRef textStyle;
    public final SuspendFunction2 header;

    public final StyleRef subtitleStyle;
    public final Indicator indicator;
    public final SuspendFunction2 trailing;
    public final TriFunction content;

    public final float weight;
    public final Measurer shape;
    public final ColorSet colors;
    public final TypographySet typography;
    public final InteractionState interaction;
    public final int changed;
    public final int changed1;


    /**
     * Stores every argument unchanged; the two int flag words are passed on to the render call on
     * each invocation.
     */
    public ContentLambda2(CoroutineScopeRef modifier, ComposeContentBuilder arrangement, StyleRef textStyle, SuspendFunction2 header, StyleRef subtitleStyle, Indicator indicator, SuspendFunction2 trailing, TriFunction content, float weight, Measurer shape, ColorSet colors, TypographySet typography, InteractionState interaction, int changed, int changed1) {
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.textStyle = textStyle;
        this.header = header;
        this.subtitleStyle = subtitleStyle;
        this.indicator = indicator;
        this.trailing = trailing;
        this.content = content;
        this.weight = weight;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.interaction = interaction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();

        TriFunction content = this.content;

        int x = this.changed;
        SuspendFunction2 trailing = this.trailing;
        Indicator indicator = this.indicator;
        TypographySet typography = this.typography;

        CoroutineScopeRef modifier1 = this.modifier;
        ComposeContentBuilder arrangement = this.arrangement;
        StyleRef textStyle1 = this.textStyle;
        SuspendFunction2 header = this.header;
        StyleRef textStyle2 = this.subtitleStyle;
        float weight = this.weight;
        Measurer shape = this.shape;
        ColorSet colors = this.colors;
        InteractionState interaction = this.interaction;

        // The first flag word has its lowest bit forced on before it goes through
        // SystemServices.toChangedFlags, while the second is converted as stored. The same
        // captured arguments are used on every call, so repeated invocations render with identical
        // inputs.
        ContentLayout.render(
                modifier1, arrangement, textStyle1, header, textStyle2, indicator, trailing, content, weight, shape, colors, typography, interaction, (Composer) composer, SystemServices.toChangedFlags(x | 1), SystemServices.toChangedFlags(this.changed1)
        );
        return Unit.INSTANCE;
    }
}
