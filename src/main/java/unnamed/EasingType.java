/*
 * Two named easing choices that carry no extra data.
 */
package unnamed;

public enum EasingType {
    Lsq2, Impulse
}
