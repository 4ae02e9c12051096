/*
 * Holds a constant default of zero, and creates one Placeholder when the class is initialised.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new Placeholder(0);
    }
}
