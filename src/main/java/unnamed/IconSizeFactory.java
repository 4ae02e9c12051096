/*
 * Builds an IconSize by calling KeyTemplateBase.lerp with 24, 16 and the fraction from
 * sizeProvider. Both branches compute the same value, so kind never changes the result.
 */
package unnamed;

public final class IconSizeFactory implements Function0 {
    public final int kind;
    public final SizeProvider sizeProvider;

    public IconSizeFactory(SizeProvider sizeProvider, int kind) {
        this.kind = kind;
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SizeProvider sizeProvider = this.sizeProvider;
        switch (i) {
            case 0:
                return new IconSize(KeyTemplateBase.lerp(24.0f, 16.0f, sizeProvider.invoke()) + 0.0f);
            default:
                return new IconSize(KeyTemplateBase.lerp(24.0f, 16.0f, sizeProvider.invoke()) + 0.0f);
        }
    }
}
