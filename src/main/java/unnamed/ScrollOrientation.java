/*
 * Enum naming the vertical or horizontal scroll direction.
 */
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal;

    ScrollOrientation() {
    }
}
