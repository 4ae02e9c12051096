/*
 * Builds, once at class load, a table indexed by MessageMethod ordinal that gives a switch case
 * number. Each assignment sits in its own try that swallows NoSuchFieldError, so one failing entry
 * does not stop the others.
 */
package unnamed;

// Maps message method ordinals to the case numbers used in switches.
public abstract class MessageMethodSwitchMap {
    /**
     * Sized to the number of MessageMethod constants. Slots not assigned below keep 0, which
     * matches no case. For example, slot 3 maps to case 1 and slot 0 to case 6.
     */
    public static final int[] cases = new int[MessageMethod.valuesArray().length];

    static {
        try {
            cases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
