/*
 * Captures the arguments of one composable render call so it can be replayed later as a
 * two-argument function. The constructor stores seventeen values unchanged. invoke casts its first
 * argument to a Composer and requires the second to be an Integer. It then forwards the stored
 * values in constructor order to Objects2.renderComposable and returns Unit.
 */
package unnamed;

public final class ComposableLambda implements SuspendFunction2 {
    public final PreviewState source;
    public final CoroutineScopeRef theme;
    public final boolean enabled;
    public final ShapeRef shape;
    public final StyleRef color;
    public final ColorSchemeRef typography;
    public final BackgroundRef background;
    public final ProviderRef provider;
    public final SolidColor dimens;
    public final PaletteRef palette;
    public final EventHandler motion;
    public final SchemeRef scheme;
    public final DensityRef density;
    public final boolean animated;
    /**
     * The three int fields go last in the render call; flagsA and flagsB pass through
     * updateChangedFlags there, while flagsC is passed as stored.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ComposableLambda(PreviewState previewState, CoroutineScopeRef coroutineScopeRef, boolean z, ShapeRef shapeRef, StyleRef styleRef, ColorSchemeRef colorSchemeRef, BackgroundRef backgroundRef, ProviderRef providerRef, SolidColor solidColor, PaletteRef paletteRef, EventHandler eventHandler, SchemeRef schemeRef, DensityRef densityRef, boolean z2, int i, int i2, int i3) {
        this.source = previewState;
        this.theme = coroutineScopeRef;
        this.enabled = z;
        this.shape = shapeRef;
        this.color = styleRef;
        this.typography = colorSchemeRef;
        this.background = backgroundRef;
        this.provider = providerRef;
        this.dimens = solidColor;
        this.palette = paletteRef;
        this.motion = eventHandler;
        this.scheme = schemeRef;
        this.density = densityRef;
        this.animated = z2;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // flagsA has its low bit set before updateChangedFlags, so a stored 6 is passed in as 7;
        // flagsB is updated as stored.
        Objects2.renderComposable(this.source, this.theme, this.enabled, this.shape, this.color, this.typography, this.background, this.provider, this.dimens, this.palette, this.motion, this.scheme, this.density, this.animated, composer, SystemServices.updateChangedFlags(this.flagsA | 1), SystemServices.updateChangedFlags(this.flagsB), this.flagsC);
        return Unit.INSTANCE;
    }
}
