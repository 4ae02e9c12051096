/*
 * Property reference that boxes the integer flags field of a FlagsHolder; get casts the receiver,
 * so any other receiver type fails with ClassCastException.
 */
package unnamed;

public final class FlagsProperty extends PropertyReference {

    public static final int KIND = 0;

    static {
        // The created reference is discarded; only its construction runs.
        new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(final Object receiver) {
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
