/*
 * Positions content, whose size is packed in itemBounds, against an anchor rectangle inside a
 * fixed area given by bounds. It returns x in the high 32 bits and y in the low 32 bits of a long.
 */
package unnamed;

public final class ScrollOffsetCalculator implements ScrollOffsetFunction {
    public final int padding;
    public final long bounds;

    public ScrollOffsetCalculator(int padding, long bounds) {
        this.padding = padding;
        this.bounds = bounds;
    }

    // Centers horizontally on the item and places above it, falling back to below when there is no room.
    @Override
    public final long computeOffset(long containerSize, long itemBounds, PixelRect itemInfo, PopupLayoutDirection direction) {
        // Example: an anchor with left 100 and width 200 and content 80 wide gives x = 100 + (200
        // - 80) / 2 = 160.
        int calculatedX = itemInfo.left + ((itemInfo.width() - ((int) (itemBounds >> 32))) / 2);
        long l4 = this.bounds;
        int i = (int) (l4 >> 32);
        // x is clamped to [0, boundsWidth - contentWidth], with the upper limit floored at 0, so
        // content wider than the area pins to 0.
        return ((long) MathUtils.clampInt(calculatedX, 0, Math.max(0, i - ((int) (itemBounds >> 32))))) << 32
                | ((long) MathUtils.clampInt(
                        (itemInfo.top - ((int) (itemBounds & 4294967295L))) - padding < 0
                                ? itemInfo.bottom + padding
                                : (itemInfo.top - ((int) (itemBounds & 4294967295L))) - padding,
                        0,
                        Math.max(0, ((int) (l4 & 4294967295L)) - ((int) (itemBounds & 4294967295L)))
                ) & 4294967295L);
    }
}
