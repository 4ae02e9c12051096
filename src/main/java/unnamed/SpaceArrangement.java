/*
 * Places children along a line: the first at the start, the second after the first by the spacing,
 * at the end, or at the start, the third at the end, and any later ones at the start. Positions
 * are mirrored for non-left-to-right layouts.
 */
package unnamed;

public final class SpaceArrangement implements ChildrenArrangement {
    public final float spacing;
    public final boolean reverseInput;
    public final boolean alignSecondToEnd;
    public final float total;

    public SpaceArrangement(float spacing, boolean reverseInput, boolean alignSecondToEnd) {
        this.spacing = spacing;
        this.reverseInput = reverseInput;
        this.alignSecondToEnd = alignSecondToEnd;
        // Averages the spacing with itself, so total equals spacing: 8 gives (8 + 8) / 2 = 8.
        total = (spacing + spacing + 0.0F) / 2.0F + 0.0F;
    }

    @Override
    public final void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutOrientation layoutDirection, int[] outPositions) {
        // Empty sizes leave outPositions untouched; otherwise it needs one slot per size.
        if (sizes.length != 0) {
            int spacingPx = density.roundToPx(spacing);
            int index = 0;
            for (int size : sizes) {
                int nextIndex = index + 1;
                int offset;
                if (index != 0) {
                    boolean reverseInput = this.reverseInput;
                    if (index == 1 && reverseInput) {
                        // second item follows the first one after the spacing
                        offset = sizes[0] + spacingPx;
                    } else if (index == 1 && !reverseInput && this.alignSecondToEnd || index == 2) {
                        // aligned to the end
                        offset = totalSize - size;
                    } else {
                        offset = 0;
                    }
                } else {
                    offset = 0;
                }
                // mirror the position for right-to-left layouts
                if (layoutDirection != LayoutOrientation.Ltr) {
                    // Example: totalSize 100, sizes 20 and 30, spacing 8 px, reverseInput:
                    // left-to-right gives 0 and 28, mirrored gives 80 and 42.
                    offset = totalSize - offset - size;
                }
                outPositions[index] = offset;
                index = nextIndex;
            }
        }
    }

    @Override
    public final float getSpacing() {
        return total;
    }
}
