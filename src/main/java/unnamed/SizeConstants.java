/*
 * Holds a default TweenSpec built from fixed arguments and the default easing.
 */
package unnamed;

public abstract class SizeConstants {
    public static final TweenSpec DEFAULT_SPEC = new TweenSpec(15, 0, EasingCurves.DEFAULT);
}
