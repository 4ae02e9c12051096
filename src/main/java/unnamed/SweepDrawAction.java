/*
 * Acts as a drawing callback whose mode picks one of four draw calls on the argument it receives.
 * Modes 0 and 1 treat the argument as DrawUtils and draw a sweep between two points, each packed
 * as two floats in a long (x in the high 32 bits, y in the low 32). Mode 2 and every other mode
 * treat it as a DrawScopeContext and draw an arc around the center with a clamped size. The two
 * constructors differ only in parameter order and build equal objects.
 */
package unnamed;

public final class SweepDrawAction implements ClickCallback {
    public final long color;
    public final float size;
    // 0 = line along the left edge, 1 = line along the top edge,
    // 2 = circle at a fraction of the width, other = circle at an angle's share of the width
    public final int mode;

    public SweepDrawAction(float size, long color, int mode) {
        this.mode = mode;
        this.size = size;
        this.color = color;
    }

    public SweepDrawAction(long color, float size, int mode) {
        this.mode = mode;
        this.color = color;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        long color = this.color;
        float size = this.size;
        switch (mode) {
            case 0: {
                DrawUtils onPaint = (DrawUtils) p0;
                float strokeWidth = onPaint.toPx(size);
                // Packs x = half the stroke width and y = 0 so the line sits fully inside the left
                // edge. For size 8px this gives the point (4, 0).
                long startAngle = (long) Float.floatToRawIntBits(onPaint.toPx(size) / 2.0f) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float halfStroke = onPaint.toPx(size) / 2.0f;
                // The low 32 bits of the packed size hold the height, so with height 100 the end
                // point becomes (4, 100).
                float floatBits = Float.intBitsToFloat((int) (onPaint.getSize() & 0xffffffffL));
                long sweepAngle = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(floatBits) & 0xffffffffL;
                DrawUtils.drawSweep(onPaint, color, startAngle, sweepAngle, strokeWidth, 0, 496);
                return unit;
            }
            case 1: {
                DrawUtils onPaint2 = (DrawUtils) p0;
                float strokeWidth2 = onPaint2.toPx(size);
                float halfStroke2 = onPaint2.toPx(size) / 2.0f;
                // Here x = 0 and y = half the stroke, which insets a line along the top edge by
                // half its width.
                long startAngle2 = (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(halfStroke2) & 0xffffffffL;
                // The high 32 bits of the packed size hold the width, so with width 200 and stroke
                // 8 the line runs from (0, 4) to (200, 4).
                float intBitsToFloat = Float.intBitsToFloat((int) (onPaint2.getSize() >> 32));
                float halfStroke3 = onPaint2.toPx(size) / 2.0f;
                long sweepAngle2 = (long) Float.floatToRawIntBits(intBitsToFloat) << 32
                        | Float.floatToRawIntBits(halfStroke3) & 0xffffffffL;
                DrawUtils.drawSweep(onPaint2, color, startAngle2, sweepAngle2, strokeWidth2, 0, 496);
                return unit;
            }
            case 2: {
                DrawScopeContext onPaint3 = (DrawScopeContext) p0;
                onPaint3.getClass();
                onPaint3.prepare();
                // The stroke is 20 units converted to pixels, for example 20px at density 1.
                float stroke = onPaint3.toPx(20.0f);
                DrawUtils sweepDrawer = onPaint3.drawScope;
                long center = sweepDrawer.getCenter();
                // The fraction is applied to the width and clamped to the range from 1.2×stroke to
                // width−stroke. With width 200, size 0.5 and stroke 20, this gives 100, which lies
                // inside [24, 180].
                float size2 = MathUtils.coerceIn(Float.intBitsToFloat((int) (sweepDrawer.getSize() >> 32)) * size, stroke * 1.2f, Float.intBitsToFloat((int) (sweepDrawer.getSize() >> 32)) - stroke);
                // Half the stroke width is passed along with the packed center and the clamped
                // size.
                DrawUtils.drawSweepArc(onPaint3, color, stroke / 2.0f, PackUtils.pack(center, size2, 0.0f, 2), 0, 120);
                return unit;
            }
            default: {
                DrawScopeContext onPaint4 = (DrawScopeContext) p0;
                onPaint4.getClass();
                onPaint4.prepare();
                float stroke2 = onPaint4.toPx(20.0f);
                DrawUtils sweepDrawer2 = onPaint4.drawScope;
                long center2 = sweepDrawer2.getCenter();
                // Here size is read as degrees out of 360. Size 90 on width 200 gives 0.25×200 =
                // 50, which is then clamped like mode 2.
                float size3 = MathUtils.coerceIn((size / 360.0f) * Float.intBitsToFloat((int) (sweepDrawer2.getSize() >> 32)), stroke2 * 1.2f, Float.intBitsToFloat((int) (sweepDrawer2.getSize() >> 32)) - stroke2);
                DrawUtils.drawSweepArc(onPaint4, color, stroke2 / 2.0f, PackUtils.pack(center2, size3, 0.0f, 2), 0, 120);
                return unit;
            }
        }
    }
}
