/*
 * Three delivery guarantees, each tied to a fixed code of 0, 1 or 2 that getCode returns for
 * CodedEnum.
 */
package unnamed;

public enum DeliveryMode implements CodedEnum {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int code;

    @Override
    public final int getCode() {
        return this.code;
    }

    DeliveryMode(int i) {
        this.code = i;
    }
}
