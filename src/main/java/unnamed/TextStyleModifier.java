/*
 * Composes one text entry inside a column. The entry's text is drawn with the color read from the
 * animated state, a 13 sp size, and padding around a clickable modifier. That modifier receives
 * the overflow provider and is enabled only when the scale is not 1 and the multiline flag is
 * true.
 */
package unnamed;

public final class TextStyleModifier implements TriFunction {
    public final ValueState $colorState;
    public final boolean $multiline;
    public final Function0 $overflowProvider;
    public final TextEntry $text;
    public final float $scale;

    public TextStyleModifier(TextEntry text, float f, boolean z, Function0 function0, AnimatedValueState state) {
        this.$text = text;
        this.$scale = f;
        this.$multiline = z;
        this.$overflowProvider = function0;
        this.$colorState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        columnScope.getClass();
        String str = this.$text.text;
        long j = ((TimestampHolder) this.$colorState.getValue()).value;
        long spacing = EmptyFactory.sp(13);
        TextStyle2 textStyle2 = TextStyle2.DEFAULT;
        // Clickable only while the scale differs from 1.
        TextComposables.text(str, SurfaceComponents.padding(TaskRunner.clickable(Modifiers.base, this.$scale != 1.0f && this.$multiline, null, this.$overflowProvider, 14), 14.0f, 10.0f), j, spacing, textStyle2, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261032);
        return Unit.INSTANCE;
    }
}
