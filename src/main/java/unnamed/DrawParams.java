/*
 * Mutable holder for the density, layout direction, canvas and packed size used when drawing.
 * Equality compares all four fields, the hash combines the same four, and toString prints them
 * with the size in readable form.
 */
package unnamed;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas2 canvas;
    /**
     * The size is packed into a long, so it is compared with PackedSize.isEqual and printed with
     * PackedSize.describe rather than used as a raw number.
     */
    public long size;

    @Override
    public final boolean equals(Object x) {
        // Identity returns true at once. Otherwise each field must match in turn, and the layout
        // direction is compared by reference with ==.
        if (this != x) {
            if ((x instanceof DrawParams)) {
                DrawParams other = (DrawParams) x;
                if (Objects2.areEqual(this.density, other.density)) {
                    LayoutDirection layoutDirection = this.layoutDirection;
                    LayoutDirection layoutDirection2 = other.layoutDirection;
                    if (layoutDirection == layoutDirection2) {
                        Canvas2 canvas = this.canvas;
                        Canvas2 canvas2 = other.canvas;
                        if (Objects2.areEqual(canvas, canvas2)) {
                            if (PackedSize.isEqual(this.size, other.size)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 scheme. A null density,
        // direction or canvas throws NullPointerException here.
        int result = this.density.hashCode();
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (result * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection direction = this.layoutDirection;
        Canvas2 canvas2 = this.canvas;
        String sizeDescription = PackedSize.describe(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(density);
        sb.append(", layoutDirection=");
        sb.append(direction);
        sb.append(", canvas=");
        sb.append(canvas2);
        sb.append(", size=");
        sb.append(sizeDescription);
        sb.append(")");
        return sb.toString();
    }
}
