/*
 * An immutable rectangle given by four edges plus a radius for each corner. Width and height are
 * worked out from the edges. equals compares the edges with Float.compare and the radii with
 * TaskRunner.radiusEquals. hashCode folds the same eight values with multiplier 31. toString uses
 * the shortest form that fits: one radius when all corners match and x equals y, x and y when the
 * corners match but differ, and otherwise each corner by name.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    static {
        // The static block builds a zero rectangle with zero radius through RoundRects.create and
        // keeps no reference to it.
        RoundRects.create(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius, long bottomRightCornerRadius, long bottomLeftCornerRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftCornerRadius = topLeftCornerRadius;
        this.topRightCornerRadius = topRightCornerRadius;
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    }

    /**
     * The edges are not ordered, so bottom above top gives a negative height: top 10 and bottom 4
     * give -6.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        // Same rule as getHeight: left 8 and right 3 give -5.
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoundRect) {
                RoundRect roundRect = (RoundRect) obj;
                // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0
                        && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0
                        && TaskRunner.radiusEquals(this.topLeftCornerRadius, roundRect.topLeftCornerRadius)
                        && TaskRunner.radiusEquals(this.topRightCornerRadius, roundRect.topRightCornerRadius)
                        && TaskRunner.radiusEquals(this.bottomRightCornerRadius, roundRect.bottomRightCornerRadius)
                        && TaskRunner.radiusEquals(this.bottomLeftCornerRadius, roundRect.bottomLeftCornerRadius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left's bits times 31 and folds in top, right and bottom, then three
        // of the radii, each step using 31.
        int b = Hashes.hashLong(Hashes.hashLong(Hashes.hashLong(PathFactory.hashFloat(this.bottom, PathFactory.hashFloat(this.right, PathFactory.hashFloat(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31), 31, this.topLeftCornerRadius), 31, this.topRightCornerRadius), 31, this.bottomRightCornerRadius);
        long j = this.bottomLeftCornerRadius;
        // The last radius is added as a long hash, its high and low halves XORed. For example,
        // 0x0000000100000002 adds 1 ^ 2 = 3 to b.
        return ((int) (j ^ (j >>> 32))) + b;
    }

    @Override
    public final String toString() {
        String leftText = UiHelpers2.formatFloat(this.left);
        String topText = UiHelpers2.formatFloat(this.top);
        String rightText = UiHelpers2.formatFloat(this.right);
        String bottomText = UiHelpers2.formatFloat(this.bottom);
        String rect = ProtoEnums.appendAndBuild(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        long topLeft = this.topLeftCornerRadius;
        long topRight = this.topRightCornerRadius;
        // The radii are compared as a chain: topLeft to topRight, topRight to bottomRight,
        // bottomRight to bottomLeft. When all three match, topLeft stands for every corner.
        boolean sameTop = TaskRunner.radiusEquals(topLeft, topRight);
        long bottomRight = this.bottomRightCornerRadius;
        long bottomLeft = this.bottomLeftCornerRadius;
        if (sameTop && TaskRunner.radiusEquals(topRight, bottomRight) && TaskRunner.radiusEquals(bottomRight, bottomLeft)) {
            // the radius is packed as two float bits: x in the high half, y in the low half
            int i = (int) (topLeft >> 32);
            float intBitsToFloat = Float.intBitsToFloat(i);
            int i2 = (int) (topLeft & 4294967295L);
            // For example, all corners 2 by 2 print a single radius= entry, while 2 by 3 print x=
            // and y= entries.
            if (intBitsToFloat == Float.intBitsToFloat(i2)) {
                return PathFactory.concat5("RoundRect(rect=", rect, ", radius=", UiHelpers2.formatFloat(Float.intBitsToFloat(i)), ")");
            }
            String xText = UiHelpers2.formatFloat(Float.intBitsToFloat(i));
            String yText = UiHelpers2.formatFloat(Float.intBitsToFloat(i2));
            return ProtoEnums.appendAndBuild(ProtoEnums.newBuilder("RoundRect(rect=", rect, ", x=", xText, ", y="), yText, ")");
        }
        // When any corner differs, each one is printed through radiusToString under its own name.
        String topLeftText = TaskRunner.radiusToString(topLeft);
        String topRightText = TaskRunner.radiusToString(topRight);
        String bottomRightText = TaskRunner.radiusToString(bottomRight);
        String bottomLeftText = TaskRunner.radiusToString(bottomLeft);
        StringBuilder P = ProtoEnums.newBuilder("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
        ProtoEnums.appendAll(P, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return ProtoEnums.appendAndBuild(P, bottomLeftText, ")");
    }
}
