/*
 * Builds a table sized to ProtoEnums.valuesOf(16), with slot 0 mapped to case 1.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[ProtoEnums.valuesOf(16).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        switchMap = map;
    }
}
