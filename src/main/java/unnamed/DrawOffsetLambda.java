/*
 * Draws one shape over a drawing scope in the stored color and DrawStyle, with both sides set to
 * 40 converted to pixels. The two branches of type do the same work.
 */
package unnamed;

public final class DrawOffsetLambda implements Function1 {

    public final int type;

    public final long color;
    public final DrawStyle brush;

    public DrawOffsetLambda(long color, DrawStyle brush, int type) {
        this.type = type;
        this.color = color;
        this.brush = brush;
    }

    public final Object invoke(Object scope) {

        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                DrawingScope drawScope = (DrawingScope) scope;
                drawScope.getClass();

                float shadowWidth = drawScope.toPx(40.0F);

                // Packs the pixel value into both 32-bit halves of a long. The raw float bits are
                // shifted into the high half and ORed with the same bits masked to the low half.
                // For example, 1.0f gives 0x3F8000003F800000.
                long shadowOffset = (long) Float.floatToRawIntBits(shadowWidth) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(shadowWidth);

                DrawingScope.drawShapeDefaults(drawScope, this.color, 0L, 0L, shadowOffset, this.brush, 0.0F, 230);
                return unit;
            }
            default: {
                DrawingScope drawScope = (DrawingScope) scope;
                drawScope.getClass();
                float radius = drawScope.toPx(40.0F);
                long packed = (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius);
                DrawingScope.drawShapeDefaults(drawScope, this.color, 0L, 0L, packed, this.brush, 0.0F, 230);
                return unit;
            }
        }
    }

}
