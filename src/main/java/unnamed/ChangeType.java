package unnamed;

/**
 * Change kinds with stable integer values returned through Valued.
 */
public enum ChangeType implements Valued {
    BOTH(0),
    EDITED(1),
    CREATED(2);

    public final int value;

    ChangeType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
    /**
     * The other ChangeType of the first commit (ChangeType.2.java), an enum of the same name
     * without values. The declaration order gives ADDED ordinal 0 and REMOVED ordinal 1.
     */
    public enum Change {
        ADDED,
        REMOVED;

        Change() {
        }
    }
}
