/*
 * Builds four-corner shape values: a fixed pill shape with every corner at 50 percent, equal fixed
 * corners, or four separately sized fixed corners.
 */
package unnamed;

public abstract class CornerShapes {
    public static final DpValue pillShape;

    static {
        PercentCorner pillCorner = new PercentCorner(50.0f);
        pillShape = new DpValue(pillCorner, pillCorner, pillCorner, pillCorner);
    }

    public static final DpValue uniformCorners(float f) {
        FixedCorner corner = new FixedCorner(f);
        return new DpValue(corner, corner, corner, corner);
    }

    /**
     * Arguments go in clockwise order from top-left, the same slot order the other two factories
     * fill.
     */
    public static final DpValue individualCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new DpValue(
                new FixedCorner(topLeft),
                new FixedCorner(topRight),
                new FixedCorner(bottomRight),
                new FixedCorner(bottomLeft)
        );
    }
}
