/*
 * System font family whose toString always returns FontFamily.Default.
 */
package unnamed;

public final class StandardFontFamily extends SystemFamilyBase {

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
