/*
 * A draw callback that does nothing beyond drawScopeContext.b() unless visible. Otherwise it
 * computes a point from the draw extents, passes it with color and an offsetY-derived value to
 * me1.E, then shifts by a derived offset, has the painter draw at a size scaled by progress, and
 * shifts back even on failure.
 */
package unnamed;

public final class SpinnerDrawScope implements y52 {
    public final boolean visible;
    public final float strokeWidth;
    public final float offsetY;
    public final long color;
    public final cm6 painter;
    public final sx brush;
    public final xf progress;

    public SpinnerDrawScope(boolean z, float f, float f2, long j, cm6 spinnerPainter, sx spinnerBrush, xf progressState) {
        this.visible = z;
        this.strokeWidth = f;
        this.offsetY = f2;
        this.color = j;
        this.painter = spinnerPainter;
        this.brush = spinnerBrush;
        this.progress = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        p63 drawScopeContext = (p63) obj;
        ca0 drawContext = drawScopeContext.a;
        drawScopeContext.b();
        if (this.visible) {
            float f = this.strokeWidth;
            float f2 = 0.0f;
            // The inset is strokeWidth / 1.5 (the + 0 adds nothing), converted by I; for example,
            // strokeWidth 3 gives 2 before conversion.
            float insetPx = drawScopeContext.I((f / 1.5f) + f2);
            // The x value is the float in the high 32 bits of drawContext.e() times 0.95, minus
            // the inset; for example, 200 gives 190 minus the inset.
            float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.e() >> 32)) * 0.95f;
            float f3 = intBitsToFloat - insetPx;
            // The y value is the low-half float halved; for example, 100 gives 50.
            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) / 2.0f;
            float radiusPx = drawScopeContext.I(this.offsetY);
            // packs x into the high and y into the low 32 bits
            long floatToRawIntBits = (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(f3)) << 32);
            me1.E(drawScopeContext, this.color, radiusPx, floatToRawIntBits, 0, 120);
            float f4 = intBitsToFloat2;
            // f5 and f6 are the point moved back by radiusPx and forward by insetPx; for example,
            // x 188 with radiusPx 10 and insetPx 2 gives 180.
            float f5 = f3 - radiusPx + insetPx;
            float f6 = f4 - radiusPx + insetPx;
            ((nn0) drawContext.b.c).M(f5, f6);
            // The try ensures the M(f5, f6) call before it is always matched by M(-f5, -f6),
            // whether the painter returns or throws.
            try {
                long painterSize = this.painter.g();
                float floatValue = ((Number) this.progress.getValue()).floatValue();
                // Negative progress is clamped to 0 but nothing caps the upper end, so progress 2
                // gives a factor of 1.5.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                float f7 = floatValue * 0.75f;
                // Both halves of painter.g() are multiplied by f7 and repacked; for example, 48 by
                // 48 at progress 1 becomes 36 by 36.
                long floatToRawIntBits2 = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (painterSize >> 32)) * f7)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (painterSize & 4294967295L)) * f7) & 4294967295L);
                this.painter.f(drawScopeContext, floatToRawIntBits2, 1.0f, this.brush);
                ((nn0) drawContext.b.c).M(-f5, -f6);
            } catch (Throwable th) {
                ((nn0) drawContext.b.c).M(-f5, -f6);
                throw th;
            }
        }
        // ch6.a is returned in both the visible and hidden cases.
        return ch6.a;
    }
}
