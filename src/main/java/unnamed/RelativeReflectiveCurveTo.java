/*
 * Holds a relative reflected curve segment as four float offsets and gives it value semantics. Two
 * segments are equal when all four offsets compare equal under Float.compare. The hash and the
 * text form follow the constructor's argument order dx1, dy1, dx2, dy2, not the field declaration
 * order.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) other;
        // Float.compare is used instead of ==, so NaN matches NaN, and 0.0f and -0.0f count as
        // different. This matches hashCode, where Float.hashCode also tells those zeros apart.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is dx1 times 31. PathFactory.mix then folds in dy1 and dx2 with the multiplier
        // 31, and the hash of dy2 is added last.
        int result = Float.hashCode(this.dx1) * 31;
        result = PathFactory.mix(this.dy1, result, 31);
        result = PathFactory.mix(this.dx2, result, 31);
        return Float.hashCode(this.dy2) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(')');
        return sb.toString();
    }
}
