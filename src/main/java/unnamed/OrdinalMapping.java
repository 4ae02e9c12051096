/*
 * Builds a table, one entry per value from `EnumValues.all()`, that sends positions 3, 4, 2, 5, 6,
 * 0 and 1 to 1 through 7 in that order. For example, `mapping[3]` is 1 and `mapping[0]` is 6. Any
 * other positions stay 0. Fewer than seven values would throw `ArrayIndexOutOfBoundsException`
 * here, which the catch blocks do not handle, so class initialisation would fail.
 */
package unnamed;

public abstract class OrdinalMapping {
    public static final int[] mapping;

    static {
        int[] arr = new int[EnumValues.all().length];
        try {
            arr[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        mapping = arr;
    }
}
