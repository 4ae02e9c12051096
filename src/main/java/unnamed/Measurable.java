/*
 * Contract for items that measure in a suspending call and scale a value; isStartEnabled and
 * isEndEnabled return true unless an implementation overrides them.
 */
package unnamed;

public interface Measurable {
    Object measure(MeasureScope scope, SuspendFunction2 suspendFunction2, Continuation2 continuation);

    default boolean isStartEnabled() {
        return true;
    }

    boolean isFixed();

    default boolean isEndEnabled() {
        return true;
    }

    float scaleValue(float maxValue);
}
