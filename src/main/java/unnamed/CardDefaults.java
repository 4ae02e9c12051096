/*
 * Supplies card defaults: zero content padding, a minimum height of 64, a remembered state holder
 * and a colour set. rememberState chains remembered composer slots into one cached holder that is
 * rebuilt only when an input changes. colors resolves six colour slots against a default palette
 * that is built once and cached on the theme.
 */
package unnamed;

public abstract class CardDefaults {
    public static final PaddingSpec contentPadding = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
    public static final float minHeight = 64.0f;

    /**
     * The three rememberedValue calls read consecutive slots, so they must keep this order between
     * compositions or each would read another's value.
     */
    public static ProviderFactoryHolder rememberState(Composer composer) {
        float baseValue = Dimensions.defaultValue;
        Object[] os = new Object[0];
        StateSaver d = SavedState.SAVER;
        boolean c = composer.changed(-3.4028235E38f) | composer.changed(0.0f) | composer.changed(0.0f);
        Object K = composer.rememberedValue();
        SentinelHolder a1 = Sentinels.EMPTY;
        // A new lambda is built when any of the three constant keys reports a change or when the
        // slot still holds the empty sentinel.
        if (c || K == a1) {
            K = new ComposeLambdaStub(9);
            composer.updateRememberedValue(K);
        }
        SavedState savedState = (SavedState) Saveables.rememberSaveable(os, d, (ComposeCallback) K, composer, 0);
        Object K2 = composer.rememberedValue();
        if (K2 == a1) {
            K2 = new IndexedLambda(6);
            composer.updateRememberedValue(K2);
        }
        ComposeCallback callback = (ComposeCallback) K2;
        RememberedSpec spec = Units.rememberSpec(3, composer);
        ScopeHandle scope = ScopeRemember.rememberScope(composer);
        boolean changed = composer.changed(savedState) | composer.changed(callback) | composer.changed(spec) | composer.changed(scope);
        Object K3 = composer.rememberedValue();
        // Callers get the same holder for as long as its four inputs stay unchanged.
        if (changed || K3 == a1) {
            K3 = new ProviderFactoryHolder(savedState, spec, scope, callback);
            composer.updateRememberedValue(K3);
        }
        return (ProviderFactoryHolder) K3;
    }

    public static CardColors colors(long j, long j2, Composer e) {
        ColorSpaceRef unspecifiedSpace = ColorSpaceRefs.unspecified;
        long b = ColorMath.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace);
        long b2 = ColorMath.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace);
        long b3 = ColorMath.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace);
        long b4 = ColorMath.color(0.0f, 0.0f, 0.0f, 0.0f, unspecifiedSpace);
        ThemeData u = ((ThemeHolder) e.consume(Locals.theme)).colors;
        CardColors defaults = u.cardColors;
        // The defaults are built from theme tokens on first use and stored on the theme, so later
        // calls skip the token lookups.
        if (defaults == null) {
            defaults = new CardColors(ColorTokens.fromToken(u, 34), ColorTokens.fromToken(u, 36), ColorTokens.fromToken(u, 17), ColorTokens.fromToken(u, 17), ColorTokens.fromToken(u, 18), ColorTokens.fromToken(u, 18));
            u.cardColors = defaults;
        }
        // A slot equal to 16 takes the matching default and any other value is kept, so colors(16,
        // c) yields the default container colour with content colour c. The four local slots come
        // from ColorMath.color with all-zero components.
        if (j == 16) {
            j = defaults.containerColor;
        }
        if (j2 == 16) {
            j2 = defaults.contentColor;
        }
        if (b == 16) {
            b = defaults.secondaryColor;
        }
        if (b2 == 16) {
            b2 = defaults.secondaryContentColor;
        }
        long j3 = b3 == 16 ? defaults.tertiaryColor : b3;
        if (b4 == 16) {
            b4 = defaults.tertiaryContentColor;
        }
        return new CardColors(j, j2, b, b2, j3, b4);
    }
}
