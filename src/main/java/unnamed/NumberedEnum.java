/*
 * Constants carry an integer. getNumber returns it, except for UNRECOGNIZED, where Coroutines.fail
 * is called with a message before 0 is returned.
 */
package unnamed;

public enum NumberedEnum implements NumberedType {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    public final int number;

    private NumberedEnum(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        Coroutines.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
