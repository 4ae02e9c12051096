/*
 * Four variance kinds, each carrying a fixed int from 0 to 3, in declaration order, exposed
 * through NumberedEnum.getValue.
 */
package unnamed;

public enum Variance implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    Variance(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
