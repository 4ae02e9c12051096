/*
 * Two-valued enum naming a horizontal or a vertical axis.
 */
package unnamed;

public enum AxisOrientation {
    Horizontal,
    Vertical;

    AxisOrientation() {
    }
}
