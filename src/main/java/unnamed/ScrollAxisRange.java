/*
 * Describes one scroll axis through suppliers for the current and maximum values, plus a flag for
 * reversed scrolling.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(
            Function0 value,
            Function0 maxValue,
            boolean reverseScrolling) {

        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // Both suppliers run on every toString call, so the text shows current values rather than
        // values captured at construction.
        Object argObject = value.invoke();
        Object argObject2 = maxValue.invoke();

        String booleanString = String.valueOf(reverseScrolling);
        return "ScrollAxisRange(value=" + argObject +
                ", maxValue=" + argObject2 +
                ", reverseScrolling=" + booleanString +
                ")";
    }
}
