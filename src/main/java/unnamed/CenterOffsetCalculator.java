/*
 * Layout callback that places one placeable inside a box given by packed width and height values.
 * The box is treated as a 64-bit pair, width in the high 32 bits and height in the low 32. With
 * the biases used here, the content lands at the top of the box, on the start edge for the current
 * layout direction.
 */
package unnamed;

public final class CenterOffsetCalculator implements Function1 {
    public final long $contentSize;
    public final int $boxWidth;
    public final int $boxHeight;
    public final LayoutScope $density;
    public final Placeable $placeable;

    public CenterOffsetCalculator(ScopeHolder scopeHolder, long contentSize, int boxWidth, int boxHeight, LayoutScope layoutScope, Placeable placeable) {
        this.$contentSize = contentSize;
        this.$boxWidth = boxWidth;
        this.$boxHeight = boxHeight;
        this.$density = layoutScope;
        this.$placeable = placeable;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        PlaceableScope layout = (PlaceableScope) obj;
        // Packs the box width into the high 32 bits and the height into the low 32, matching the
        // layout of contentSize.
        long boxSize = ((long) this.$boxWidth << 32) | (this.$boxHeight & 4294967295L);
        LayoutDirection layoutDirection = this.$density.getLayoutDirection();
        long contentSize = this.$contentSize;
        // Half of the free space on each axis, e.g. a 100x50 box and 60x20 content give centerX 20
        // and centerY 15.
        float centerX = (((int) (boxSize >> 32)) - ((int) (contentSize >> 32))) / 2.0f;
        float centerY = (((int) (boxSize & 4294967295L)) - ((int) (contentSize & 4294967295L))) / 2.0f;
        // Horizontal bias flips for right-to-left layouts.
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        // The vertical bias is -1, so the factor is 0 and the y offset is always 0.
        float offsetY = (1.0f + -1.0f) * centerY;
        // In LTR the bias of -1 gives x 0; in RTL the bias of 1 gives 2*20 = 40 in the example, so
        // the content sits flush with the right edge.
        int offsetX = Math.round((horizontalBias + 1.0f) * centerX);
        // Packs x into the high 32 bits and y into the low 32 before handing the position to
        // placeAt.
        PlaceableScope.placeAt(layout, this.$placeable, (Math.round(offsetY) & 4294967295L) | ((long) offsetX << 32));
        return Unit.a;
    }
}
