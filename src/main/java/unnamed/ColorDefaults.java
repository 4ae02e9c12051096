/*
 * Shares one default ColorPair: a base color and its withAlpha(0.4F) variant.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final ColorPair defaultColor = new ColorPair(-53331863044882432L, ColorUtils.withAlpha(0.4F, -53331863044882432L));
}
