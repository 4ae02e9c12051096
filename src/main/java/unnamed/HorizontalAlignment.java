/*
 * Positions a menu horizontally by passing the menu width and the window width to a bias
 * alignment; the anchor bounds are not used. Equality delegates to the alignment, while the hash
 * uses only its bias.
 */
package unnamed;

public final class HorizontalAlignment implements HorizontalPositioner {
    public final HorizontalBias alignment;

    public HorizontalAlignment(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    @Override // unnamed.HorizontalPositioner
    public final int offset(AnchorBounds anchorBounds, long windowSize, int menuWidth, Direction direction) {
        // The upper 32 bits of the packed size hold the width.
        return this.alignment.align(menuWidth, (int) (windowSize >> 32), direction);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and non-HorizontalAlignment objects compare unequal.
        HorizontalAlignment horizontalAlignment = obj instanceof HorizontalAlignment ? (HorizontalAlignment) obj : null;
        return horizontalAlignment != null && this.alignment.equals(horizontalAlignment.alignment);
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.alignment.bias);
    }

    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}
