/*
 * Captures the arguments of one ContentRenderer.render call and replays them when invoked with a
 * composer and an Integer, returning ch6.a.
 */
package unnamed;

public final class ThemedContentLambda implements SuspendFunction2 {
    public final int flags;
    public final ContentRenderer renderer;
    public final ThemeState theme;
    public final CoroutineScopeRef modifier;
    public final boolean enabled;
    public final ContentColors colors;
    public final SuspendFunction2 content;
    public final TriFunction shape;
    public final float padding;
    public final float elevation;

    public ThemedContentLambda(ContentRenderer renderer, ThemeState theme, CoroutineScopeRef modifier, boolean enabled, ContentColors colors, SuspendFunction2 content, TriFunction shape, float padding, float elevation, int flags) {
        this.renderer = renderer;
        this.theme = theme;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.shape = shape;
        this.padding = padding;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e82 composer = (e82) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 0 set pass through SystemServices.mixBits into the renderer's
        // last argument; stored flags 4 give mixBits(5).
        int mixBits = SystemServices.mixBits(this.flags | 1);
        this.renderer.render(this.theme, this.modifier, this.enabled, this.colors, this.content, this.shape, this.padding, this.elevation, composer, mixBits);
        return ch6.a;
    }
}
