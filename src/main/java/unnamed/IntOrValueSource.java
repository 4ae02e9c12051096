/*
 * Supplies a color as a long, chosen by kind. Kind 0 resolves a node's color with fallbacks. Kinds
 * 1 and 2 read the primary and secondary colors of the theme current for the node. Any other kind
 * returns the color stored in a ColorHolder.
 */
package unnamed;

public final class IntOrValueSource implements ColorValueSource {
    public final int kind;
    public final Object target;

    public IntOrValueSource(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long colorValue() {
        int kind = this.kind;
        Object obj = this.target;
        switch(kind) {
            case 0: {
                ColoredNode node = (ColoredNode) obj;
                long color = ((ColorHolder) node.colorState.value).color;
                // 16 marks an unspecified color
                if (color == 16L) {
                    ColorOverride override = (ColorOverride) ListUtils.currentValueOf(node, OverrideLocals.current);
                    if (override != null) {
                        color = override.color;
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = ((ColorValue) ListUtils.currentValueOf(node, DefaultSettings.DEFAULT_VALUE)).value;
                }
                return color;
            }
            case 1: {
                ColoredNode node = (ColoredNode) obj;
                ColorOverride override = (ColorOverride) ListUtils.currentValueOf(node, OverrideLocals.current);
                // Returns the primary color of the theme current for this node.
                return ((ThemeHolder) ListUtils.currentValueOf(node, ThemeTokens.current)).colors.primary;
            }
            case 2: {
                ColoredNode node = (ColoredNode) obj;
                ColorOverride override = (ColorOverride) ListUtils.currentValueOf(node, OverrideLocals.current);
                // Returns the secondary color of the theme current for this node.
                return ((ThemeHolder) ListUtils.currentValueOf(node, ThemeTokens.current)).colors.secondary;
            }
            default:
                // Any kind above 2 treats the target as a ColorHolder and returns its color as is,
                // with no fallback for 16.
                return ((ColorHolder) obj).color;
        }
    }
}
