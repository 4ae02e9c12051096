/*
 * An enum with exactly two constants, Ltr and Rtl, and no other state.
 */
package unnamed;

public enum TextFlowDirection {
    Ltr,
    Rtl;

    private TextFlowDirection() {
    }
}
