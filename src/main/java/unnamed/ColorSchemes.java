/*
 * Holds the light and dark ColorScheme, each built once at class load from a different function.
 */
package unnamed;

public abstract class ColorSchemes {
    public static final ColorScheme light;
    public static final ColorScheme dark;

    static {
        light = new ColorScheme(MinFunction.MIN);
        dark = new ColorScheme(ColorFunction.INSTANCE);
    }

}
