/*
 * Captures every argument of one BitUtils.render call so the call can be replayed later as a
 * two-argument function. invoke casts its first argument to Composer and passes the stored values
 * to render unchanged. It always returns Unit.
 */
package unnamed;

public final class ComposableInvoker2 implements SuspendFunction2 {
    public final Function0 onChecked;
    public final ToggleStyle style;
    public final ComposeContentBuilder interactionSource;
    public final PaddingRef colors;
    public final CoroutineScopeRef modifier;
    public final int $$changed;

    public final int $$default;
    public final float minWidth;
    public final SuspendFunction2 arc;
    public final PaddingValues scale;
    public final long minHeight;
    public final long beforeSlideAnimator;
    public final SuspendFunction2 slideAnimator;
    public final boolean afterSlideAnimator;
    public final long shouldFitSlideAnimator;

    public ComposableInvoker2(Function0 function0, CoroutineScopeRef modifierRef, ToggleStyle toggleStyle, float f, boolean b, PaddingRef paddingRef, long j, long j2, long j3, SuspendFunction2 slideAnimator, SuspendFunction2 suspendFunction3, PaddingValues paddingValues, ComposeContentBuilder composeContentBuilder, int $$changed, int $$default) {
        this.onChecked = function0;
        this.modifier = modifierRef;
        this.style = toggleStyle;
        this.minWidth = f;
        this.afterSlideAnimator = b;
        this.colors = paddingRef;
        this.minHeight = j;
        this.beforeSlideAnimator = j2;
        this.shouldFitSlideAnimator = j3;
        this.slideAnimator = slideAnimator;
        this.arc = suspendFunction3;
        this.scale = paddingValues;
        this.interactionSource = composeContentBuilder;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // Bit 1 is forced on in the changed flags before SystemServices.updateChangedFlags adjusts
        // them. The default flags go through the same update without that bit.
        int flags = SystemServices.updateChangedFlags(this.$$changed | 1);
        int flags2 = SystemServices.updateChangedFlags(this.$$default);
        // Values go to render in constructor parameter order, not field declaration order, so both
        // lists must stay aligned when either changes.
        BitUtils.render(this.onChecked, this.modifier, this.style, this.minWidth, this.afterSlideAnimator, this.colors, this.minHeight, this.beforeSlideAnimator, this.shouldFitSlideAnimator, this.slideAnimator, this.arc, this.scale, this.interactionSource, composer, flags, flags2);
        return Unit.INSTANCE;
    }
}
