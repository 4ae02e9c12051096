/*
 * An immutable pair of horizontal scale and skew with value equality; the shared constant c holds
 * scaleX 1 and skewX 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0F, 0.0F);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextGeometricTransform)) {
            return false;
        } else {
            TextGeometricTransform transform = (TextGeometricTransform)other;
            // Floats are compared with ==, so a NaN field never equals anything, not even the same
            // value.
            return this.scaleX == transform.scaleX && this.skewX == transform.skewX;
        }
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the scaleX hash plus the skewX hash.
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }

    @Override
    public final String toString() {
        // For c this yields TextGeometricTransform(scaleX=1.0, skewX=0.0).
        StringBuilder builder = new StringBuilder("TextGeometricTransform(scaleX=");
        builder.append(this.scaleX);
        builder.append(", skewX=");
        builder.append(this.skewX);
        builder.append(')');
        return builder.toString();
    }
}
