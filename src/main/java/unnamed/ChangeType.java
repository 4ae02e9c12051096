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
}
