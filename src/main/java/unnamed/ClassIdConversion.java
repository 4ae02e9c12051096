/*
 * Three conversion modes, each carrying a fixed number (0, 1, 2) that getNumber exposes for
 * NumberedEnum.
 */
package unnamed;

public enum ClassIdConversion implements NumberedEnum {

    NONE(0),

    INTERNAL_TO_CLASS_ID(1),

    DESC_TO_CLASS_ID(2);

    public final int number;

    private ClassIdConversion(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
