/*
 * Draws composable UI for a label and tag in one of two ways, chosen by which constructor was
 * used. The two-argument constructor sets kind 1, which shows an overlay using a remembered
 * callback and skips when the composer says nothing changed. The constructor with the extra int
 * sets kind 0, which delegates to `ComposableHelper.show`.
 */
package unnamed;

public final class KeyedFunction implements BiFunction {
    public final int kind;
    public final String label;
    public final String tag;

    public KeyedFunction(String label, String tag) {
        this.kind = 0x1;
        this.label = label;
        this.tag = tag;
    }

    /**
     * The int parameter is never read; it only gives this constructor a distinct signature that
     * selects kind 0.
     */
    public KeyedFunction(String label, int dummy, String tag) {
        this.kind = 0;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        String tag = this.tag;
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // For example, `changed` = 2 passes 0 and false, while `changed` = 1 passes 1 and
                // true.
                if (composer.changedWithFlags(changed & 0x1, (changed & 0x3) != 0x2)) {
                    String label = this.label;
                    boolean invalid = composer.changed(label) | composer.changed(tag);
                    Object value = composer.rememberedValue();
                    // The callback is rebuilt only when the label or tag changed or nothing is
                    // remembered yet, so recompositions otherwise reuse the same instance.
                    if (invalid || value == Companion.EMPTY) {
                        value = new KeyedCallback(0x14, label, tag);
                        composer.updateRememberedValue(value);
                    }
                    ClickCallback clickCallback = (ClickCallback) value;
                    OverlayHelper.show(label, LambdaFactory.create(OverlayScope.INSTANCE, false, clickCallback), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x0, 0x0, 0x3FFFC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        int changed = BitUtils.encodeKey(0x1);
        ComposableHelper.show(this.label, tag, (Composer) o, changed);
        return unit;
    }
}
