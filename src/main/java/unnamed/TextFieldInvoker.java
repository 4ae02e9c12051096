/*
 * Recomposition lambda that calls BorderedBox again with the captured style, border width, color
 * and flags.
 */
package unnamed;

public final class TextFieldInvoker implements SuspendFunction2 {
    public final TextStyleData style;
    public final float borderWidth;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldInvoker(TextStyleData style, float borderWidth, long color, int changedFlags, int defaultFlags) {
        this.style = style;
        this.borderWidth = borderWidth;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer p1 = (Composer) composer;
        int p2 = ((Integer) i).intValue();
        int $default = this.defaultFlags;

        // Sets bit 0 of the captured changed flags and passes the result through
        // updateChangedFlags before calling BorderedBox.
        int $changed = SystemServices.updateChangedFlags(this.changedFlags | 1);
        ComposeUtilsKt.BorderedBox(this.style, this.borderWidth, this.color, p1, $changed, $default);
        return Unit.INSTANCE;
    }
}
